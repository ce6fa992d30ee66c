package com.talrevia.mapsdk;

import java.util.ArrayList;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

/**
 * Every invoke passes the same list instance; the argument must be a String or the cast fails.
 */
public final class LineReaderFunction implements Function1 {
    public final ArrayList lines;

    public LineReaderFunction(ArrayList arrayList) {
        this.lines = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList = this.lines;
        arrayList.add((String) obj);
        return kotlin.Unit.INSTANCE;
    }
}

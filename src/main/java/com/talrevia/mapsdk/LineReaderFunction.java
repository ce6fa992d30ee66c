/*
 * A Kotlin Function1 callback that appends each string it receives to a caller-owned list.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class LineReaderFunction implements Function1 {
    public final ArrayList lines;

    public LineReaderFunction(ArrayList lines) {
        // Keeps the caller's list itself, so every added line shows up in that list.
        this.lines = lines;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object line) {
        // A non-String argument throws ClassCastException; each call returns Unit.
        this.lines.add((String) line);
        return kotlin.Unit.INSTANCE;
    }
}

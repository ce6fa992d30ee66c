/*
 * Lazy supplier that returns the classifier of the first KType in the list. An empty list throws
 * IndexOutOfBoundsException when invoke is called.
 */
package com.talrevia.mapsdk;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class KTypeClassifierSupplier implements Function0 {
    public final List typeArguments;

    public KTypeClassifierSupplier(List list) {
        this.typeArguments = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((KType) this.typeArguments.get(0)).getClassifier();
    }
}

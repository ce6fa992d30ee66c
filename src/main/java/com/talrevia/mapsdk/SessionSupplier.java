/*
 * Supplier whose get returns the result of Utf8Old.a, calling it again on each get.
 */
package com.talrevia.mapsdk;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class SessionSupplier implements Supplier {

    @Override
    public final Object get() {
        return Utf8Old.a();
    }
}

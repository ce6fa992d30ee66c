/*
 * A Guava Supplier that builds a new DefaultLoadControl with default settings on every get call,
 * so separate callers never share one instance.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

public final class LoadControlSupplier implements Supplier {
    @Override
    public final Object get() {
        return new DefaultLoadControl();
    }
}

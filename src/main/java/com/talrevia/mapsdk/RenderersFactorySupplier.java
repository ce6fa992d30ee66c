/*
 * Guava Supplier that creates a new DefaultRenderersFactory for the stored Context on each get, so
 * callers never share an instance through it.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.common.base.Supplier;

public final class RenderersFactorySupplier implements Supplier {
    public final Context context;

    public RenderersFactorySupplier(Context context) {
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new DefaultRenderersFactory(this.context);
    }
}

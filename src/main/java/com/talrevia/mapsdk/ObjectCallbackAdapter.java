/*
 * Adapts one stored object to two callback interfaces by casting it and forwarding each call to
 * l6.m or g4.b.
 */
package com.talrevia.mapsdk;

import com.ironsource.l6;

public final class ObjectCallbackAdapter implements com.applovin.impl.g4.b, com.ironsource.d0 {

    /**
     * Must be an l6 for the first call and a Runnable for the second; otherwise that call throws a
     * ClassCastException.
     */
    public final Object wrapped;

    public ObjectCallbackAdapter(final Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public com.ironsource.a0 a(final com.ironsource.b0 request, final com.ironsource.h0 callback) {
        return l6.m((l6) wrapped, request, callback);
    }

    @Override
    public void a(final boolean flag, final Object first, final Object second) {
        com.applovin.impl.g4.b((Runnable) wrapped, flag, first, second);
    }

}

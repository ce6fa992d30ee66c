/*
 * Routes run to one of two actions, chosen by the kind fixed at construction.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.K1;

/**
 * A Runnable implementation that dispatches a call to a target object.
 */
public final class DispatchRunnable34 implements Runnable {

    public final Object target;
    public final int kind;

    public DispatchRunnable34(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final K1 instance = (K1) target;
                K1.f(instance);
                break;
            }
            default: {
                // Any kind other than zero treats target as a MapViewHandler and replaces its
                // state with the value advance returns, once per run.
                final MapViewHandler mapViewHandler = (MapViewHandler) target;
                mapViewHandler.state = mapViewHandler.state.advance();
                break;
            }
        }
    }
}

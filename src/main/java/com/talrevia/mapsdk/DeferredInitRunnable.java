/*
 * A Runnable whose only action is calling z6.c when it runs.
 */
package com.talrevia.mapsdk;

public final class DeferredInitRunnable implements Runnable {

    @Override
    public final void run() {
        com.applovin.impl.z6.c();
    }

}

/*
 * Callable that builds a new NearbyBusFragment on each call and never reuses one.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class DefaultInstanceCallable implements Callable {
    @Override
    public final Object call() {
        return new NearbyBusFragment();
    }
}

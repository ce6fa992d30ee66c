/*
 * Callable that builds a new NearbySearchPlaceFragment on every call, so no two callers share an
 * instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment;

public final class NearbySearchPlaceFactory implements Callable {
    @Override
    public final Object call() {
        return new NearbySearchPlaceFragment();
    }
}

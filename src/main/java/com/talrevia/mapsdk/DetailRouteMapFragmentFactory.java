/*
 * Callable that returns a new DetailRouteMapFragment on every call, so callers never share an
 * instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment;

public final class DetailRouteMapFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new DetailRouteMapFragment();
    }
}

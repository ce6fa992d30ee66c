/*
 * Callable that builds a new DetailRouteInfoFragment on each call, so callers never share an
 * instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoFragment;

public final class DetailRouteInfoFactory implements Callable {

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new DetailRouteInfoFragment();
    }
}

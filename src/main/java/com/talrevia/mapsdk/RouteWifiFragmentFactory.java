/*
 * A Callable that makes a new RouteWifiFragment on every call, so no instance is reused.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.routewifi.RouteWifiFragment;

/** @noinspection unused, NullableProblems*/
public final class RouteWifiFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new RouteWifiFragment();
    }
}

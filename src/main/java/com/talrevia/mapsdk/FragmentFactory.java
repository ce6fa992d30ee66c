/*
 * Callable that builds a new RideOffAlarmDetailFragment on each call, so callers never share an
 * instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment;

public final class FragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new RideOffAlarmDetailFragment();
    }

}

/*
 * Callable that builds a new ride alarm fragment on each call.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment;

public final class RideAlarmFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new RideAlarmFragment();
    }
}

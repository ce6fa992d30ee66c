package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.nightbus.NightBusFragment;

/**
 * Returns a new NightBusFragment on every call.
 */
public final class NightBusFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new NightBusFragment();
    }
}

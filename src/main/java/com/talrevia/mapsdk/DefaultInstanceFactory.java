package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class DefaultInstanceFactory implements Callable<BusSearchFragment> {

    @Override
    public final BusSearchFragment call() {
        // Each call creates a new BusSearchFragment and nothing is cached.
        return new BusSearchFragment();
    }
}

package com.talrevia.mapsdk;

import galtaren.smarterbus.ui.RegionSearchFragment;

import java.util.concurrent.Callable;

public final class DefaultInstanceFactory implements Callable<RegionSearchFragment> {

    @Override
    public final RegionSearchFragment call() {
        // Each call creates a new RegionSearchFragment and nothing is cached.
        return new RegionSearchFragment();
    }
}

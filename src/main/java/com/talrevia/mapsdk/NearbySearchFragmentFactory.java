/*
 * Each call returns a fresh NearbySearchFragment, so callers never share an instance.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment;

/**
 * Creates new {@link NearbySearchFragment} instances.
 */
public final class NearbySearchFragmentFactory implements Callable<NearbySearchFragment> {
    @Override
    public final NearbySearchFragment call() {
        return new NearbySearchFragment();
    }
}

/*
 * Callable that returns a newly constructed NearbySearchResultFragment each time it is called.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;

public final class NearbySearchResultFragmentFactory implements Callable {
    @Override
    public final Object call() {
        return new NearbySearchResultFragment();
    }
}

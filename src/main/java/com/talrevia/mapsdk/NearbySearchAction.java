/*
 * Kotlin no-argument function that, when invoked, starts a location request for the held
 * NearbySearchResultFragment and returns Unit.
 */
package com.talrevia.mapsdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment;
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment.NearbySearchLocationListener;

public final class NearbySearchAction implements Function0<Unit> {
    public final NearbySearchResultFragment fragment;

    public NearbySearchAction(NearbySearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        NearbySearchResultFragment nearbySearchResultFragment = fragment;
        // A new LocationProvider is built from the fragment's current context on every invoke, and
        // its result goes to a NearbySearchLocationListener bound to the same fragment.
        LocationProvider locationProvider = new LocationProvider(nearbySearchResultFragment.getContext());
        locationProvider.requestLocation(new NearbySearchResultFragment.NearbySearchLocationListener(nearbySearchResultFragment));
        return Unit.INSTANCE;
    }
}

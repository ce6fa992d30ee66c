/*
 * A Kotlin Function0 that builds a FusedLocationProvider for the captured BaseMapFragment, using
 * the fixed argument 1001.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.FusedLocationProvider;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.ui.base.BaseMapFragment;

public final class FusedLocationProviderFactory implements Function0 {

    public final BaseMapFragment fragment;

    public FusedLocationProviderFactory(BaseMapFragment baseMapFragment) {
        this.fragment = baseMapFragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates a new provider, so callers that want a single instance must cache
        // the result.
        return new FusedLocationProvider(this.fragment, 1001);
    }
}

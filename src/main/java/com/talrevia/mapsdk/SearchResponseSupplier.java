/*
 * Function0 whose invoke returns ResponseGetSearches.Search.getPoiSerializer(), calling it anew on
 * each invoke.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.cloudmap.response.ResponseGetSearches;

import kotlin.jvm.functions.Function0;

public final class SearchResponseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ResponseGetSearches.Search.getPoiSerializer();
    }
}

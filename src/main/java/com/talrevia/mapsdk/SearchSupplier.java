/*
 * A Function0 that returns the serializer from ResponseGetSearches.Search.getAdmSerializer on each
 * call.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.cloudmap.response.ResponseGetSearches;

import kotlin.jvm.functions.Function0;

public final class SearchSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResponseGetSearches.Search.getAdmSerializer();
    }
}

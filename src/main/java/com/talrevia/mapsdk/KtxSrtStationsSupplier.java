/*
 * Kotlin Function0 that returns the result of ResponseGetCmsPublicKtxSrtStations.childSerializer
 * each time invoke runs.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.doppel.api.response.ResponseGetCmsPublicKtxSrtStations;

import kotlin.jvm.functions.Function0;

public final class KtxSrtStationsSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return ResponseGetCmsPublicKtxSrtStations.childSerializer();
    }

}

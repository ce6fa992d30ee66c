/*
 * Kotlin no-argument function that returns FloatingBanner.create() each time it is invoked.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes;

import kotlin.jvm.functions.Function0;

public final class FloatingBannerProvider implements Function0 {

    @Override
    public final Object invoke() {
        return BusAppConfigurationsGetRes.FloatingBanner.create();
    }
}

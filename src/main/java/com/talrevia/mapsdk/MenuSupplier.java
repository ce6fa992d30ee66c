/*
 * A Kotlin no-argument function that calls BusAppConfigurationsGetRes.Menu.b() on every invoke and
 * returns its result without caching it.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes;

import kotlin.jvm.functions.Function0;

public final class MenuSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BusAppConfigurationsGetRes.Menu.b();
    }
}

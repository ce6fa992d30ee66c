/*
 * Returns, on every invoke, the nullable string-list serializer that ResponseGetSubwayLineNotice
 * provides.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.datasource.doppel.api.response.ResponseGetSubwayLineNotice;

import kotlin.jvm.functions.Function0;

public final class SubwayNoticeSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResponseGetSubwayLineNotice.nullableStringListSerializer();
    }
}

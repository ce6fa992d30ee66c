/*
 * Lazy factory for the GyeonggiDoppelApi service rooted at ParserGyeonggi.DOPPEL_BASE_URL. Each
 * call of invoke calls createDefaultService again.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import com.belmeto.android.common.network.HttpClientUtilsKt;

import galtaren.smarterbus.data.parser.GyeonggiDoppelApi;
import galtaren.smarterbus.data.parser.ParserGyeonggi;

public final class ParserGyeonggiProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return HttpClientUtilsKt.createDefaultService(GyeonggiDoppelApi.class, ParserGyeonggi.DOPPEL_BASE_URL);
    }
}

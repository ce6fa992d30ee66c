/*
 * Function0 that, on each invoke, asks createDefaultService for a GyeonggiPublicApi service bound
 * to ParserGyeonggi.PUBLIC_BASE_URL.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import com.belmeto.android.common.network.HttpClientUtilsKt;

import galtaren.smarterbus.data.parser.GyeonggiPublicApi;
import galtaren.smarterbus.data.parser.ParserGyeonggi;

public final class ParserGyeonggiFactory implements Function0 {

	@Override
	public final Object invoke() {
		return HttpClientUtilsKt.createDefaultService(GyeonggiPublicApi.class, ParserGyeonggi.PUBLIC_BASE_URL);
	}
}

package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.network.api.ToastMapsApi;

public final class ApiServiceProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Each invoke builds a fresh client; Retrofit requires the base URL to end in a slash.
        retrofit2.h.b restAdapterBuilder = new retrofit2.h.b();
        restAdapterBuilder.a("https://imaps.talrevia.com/");
        restAdapterBuilder.b_3 = ApiFactory.createOkHttpClient();
        restAdapterBuilder.d.add(JsonConverterFactory.create(ApiFactory.createGson()));
        retrofit2.h retrofit = restAdapterBuilder.b();

        Object api = retrofit.b(ToastMapsApi.class);
        return (ToastMapsApi) api;
    }
}

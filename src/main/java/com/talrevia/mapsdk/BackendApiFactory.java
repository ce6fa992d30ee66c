package com.talrevia.mapsdk;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.network.api.BelmeToApi;

/**
 * Builds a new BelmeToApi on every invoke, using the OkHttp client and Gson converter from
 * ApiFactory.
 */
public final class BackendApiFactory implements Function0 {
    @Override
    public final Object invoke() {
        retrofit2.h.b builder = new retrofit2.h.b();
        builder.a("https://service.backend.example/");
        Lazy lazy = ApiFactory.lazy;
        builder.b = ApiFactory.createOkHttpClient();
        JsonConverterFactory converterFactory = JsonConverterFactory.create(ApiFactory.createGson());

        builder.d.add(converterFactory);

        return (BelmeToApi) builder.b().b(BelmeToApi.class);
    }
}

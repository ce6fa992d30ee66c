package com.talrevia.mapsdk;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.network.api.BelmeToApi;

/**
 * Builds a new BelmeToApi on every invoke, using the OkHttp client and Gson converter from
 * ApiFactory.
 */
public final class BackendApiFactory implements Function0<BelmeToApi> {
    @Override
    public final BelmeToApi invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://service.backend.example/");
        builder.client(ApiFactory.createOkHttpClient());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(ApiFactory.createGson());

        builder.addConverterFactory(converterFactory);

        return builder.build().create(BelmeToApi.class);
    }
}

/*
 * On each invoke, builds a new Retrofit instance and returns the ToastMapsApi implementation. The
 * instance uses a fixed base URL, the OkHttp client from ApiFactory and a Gson converter built
 * from ApiFactory's Gson.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import galtaren.smarterbus.network.api.ToastMapsApi;

public final class ApiServiceProvider implements Function0<ToastMapsApi> {
    @Override
    public final ToastMapsApi invoke() {
        Retrofit.Builder restAdapterBuilder = new Retrofit.Builder();
        // Retrofit requires the base URL to end in a slash so that relative endpoint paths resolve
        // beneath it.
        restAdapterBuilder.baseUrl("https://imaps.talrevia.com/");
        restAdapterBuilder.client(ApiFactory.createOkHttpClient());
        restAdapterBuilder.addConverterFactory(GsonConverterFactory.create(ApiFactory.createGson()));
        Retrofit retrofit = restAdapterBuilder.build();

        return retrofit.create(ToastMapsApi.class);
    }
}

/*
 * Each invoke builds a new Retrofit instance with a fixed base URL and Gson conversion, and
 * returns a CommonApi implementation generated from it.
 */
package com.talrevia.mapsdk;

import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import galtaren.smarterbus.network.api.CommonApi;

/**
 * Factory that builds the {@link CommonApi} Retrofit client.
 */
public final class CommonApiProvider implements Function0<CommonApi> {

    @Override
    public final CommonApi invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://common-api.example/");
        // The HTTP client and Gson instance both come from ApiFactory, so their settings are
        // changed there.
        builder.callFactory(ApiFactory.createOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create(ApiFactory.createGson()));
        return builder.build().create(CommonApi.class);
    }
}

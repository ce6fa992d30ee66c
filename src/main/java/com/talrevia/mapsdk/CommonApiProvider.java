package com.talrevia.mapsdk;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;
import galtaren.smarterbus.network.api.CommonApi;

/**
 * Factory that builds the {@link CommonApi} Retrofit client.
 */
public final class CommonApiProvider implements Function0<Object> {

    /**
     * Every call builds a new Retrofit client with ApiFactory's HTTP client and Gson converter.
     * Keep the result if one instance is enough.
     */
    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://common-api.example/");
        Lazy gsonLazy = ApiFactory.gsonLazy;
        builder.callFactory(ApiFactory.createOkHttpClient());
        builder.addConverterFactory(JsonConverterFactory.create(ApiFactory.createGson()));
        return (CommonApi) builder.build().create(CommonApi.class);
    }
}

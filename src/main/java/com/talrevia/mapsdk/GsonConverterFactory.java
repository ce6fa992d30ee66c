/*
 * Builds Retrofit converters that serialize request bodies and parse response bodies with one
 * shared Gson instance. For whichever type Retrofit asks about, the factory resolves a Gson
 * TypeAdapter for that type and wraps it, together with the Gson, in the matching request or
 * response converter. The annotations and the Retrofit instance passed in are not used.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit용 Gson 기반 Converter.Factory 구현체.
 *
 * <p>응답/요청 본문 변환을 {@link GsonResponseBodyConverter}, {@link GsonRequestBodyConverter}에
 * 각각 위임한다.</p>
 */
public final class GsonConverterFactory extends Converter.Factory {

    public static GsonConverterFactory create(Gson gson) {
        // Fails fast on a null Gson before any converter can be built from it.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * 응답(ResponseBody)을 {@code type} 타입으로 변환하는 Converter 생성.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {

        TypeToken<?> typeToken = TypeToken.get(type);
        // The adapter is looked up here, once per converter, rather than again on every body
        // conversion.
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * 요청 body(RequestBody)를 생성하는 Converter 생성.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {

        TypeToken<?> typeToken = TypeToken.get(type);
        // Same lookup as for responses, so a type reads and writes through the same Gson adapter.
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

}

/*
 * Builds Retrofit service proxies that share one lenient kotlinx-serialization Json setup.
 * createService uses the OkHttpClient its caller passes and registers both converters.
 * createDefaultService builds its own client with 10-second connect and read timeouts and
 * registers only the kotlinx converter.
 */
package com.belmeto.android.common.network

import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Unknown keys in a response are skipped instead of failing decoding, and properties left at
 * default values are still written when encoding.
 */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    useArrayPolymorphism = false
    allowStructuredMapKeys = true
    encodeDefaults = true
}

fun <T> createService(service: Class<T>, baseUrl: String, client: OkHttpClient): T {
    return Retrofit.Builder().apply {
        baseUrl(baseUrl)
        client(client)
        // Retrofit asks converter factories in the order added, so the kotlinx-serialization one
        // is consulted first.
        addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        addConverterFactory(GsonConverterFactory.create(Gson()))

    }.build().create(service)
}

/**
 * Returns Any, so callers must cast the proxy to the service type they passed.
 */
fun createDefaultService(service: Class<*>, baseUrl: String): Any {
    val client = OkHttpClient.Builder().apply {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(10, TimeUnit.SECONDS)
    }.build()
    @Suppress("OPT_IN_USAGE")
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .client(client).build().create(service)
}

package com.belmeto.android.common.network

import com.google.gson.Gson
import com.talrevia.mapsdk.ei0
import com.talrevia.mapsdk.lt1
import com.talrevia.mapsdk.sc0
import com.talrevia.mapsdk.wr0
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

val json = wr0.a {
    c = true
    d = true
    i = false
    e = true
    a = true
}

fun <T> createService(service: Class<T>, baseUrl: String, client: OkHttpClient): T {
    return Retrofit.Builder().apply {
        baseUrl(baseUrl)
        client(client)
        // Retrofit asks converter factories in the order added, so the Gson-based one is consulted
        // first.
        addConverterFactory(ei0.d(Gson()))
        addConverterFactory(sc0("application/json".toMediaType(), lt1.a(json)))

    }.build().create(service)
}

/**
 * Builds its own client with two 10-second timeouts and only the JSON converter. The caller must
 * cast the returned Any.
 */
fun createDefaultService(service: Class<*>, baseUrl: String): Any {
    val client = OkHttpClient.Builder().apply {
        b(10, TimeUnit.SECONDS)
        c(10, TimeUnit.SECONDS)
    }.build()
    @Suppress("OPT_IN_USAGE")
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(sc0("application/json".toMediaType(), lt1.a(json)))
        .client(client).build().create(service)
}

/*
 * Builds one of two objects on each invoke. Type 0 gives the kotlinx serializer for DeviceType.
 * Any other type builds a fresh Gson-backed Retrofit and returns its CommonApi implementation.
 */
package com.talrevia.mapsdk

import com.belmeto.ads.network.SimpleHttpClient
import com.belmeto.android.common.domain.doppel.api.entity.DeviceType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.serialization.serializer

class ApiServiceFactory(
    @JvmField val type: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        when (type) {
            0 -> {
                return serializer<DeviceType>()
            }
            else -> {
                // Lenient Gson accepts some malformed JSON. A new client and a new Retrofit are
                // created on every call, and nothing is cached.
                val gson: Gson = GsonBuilder()
                    .setLenient()
                    .create()

                val retrofit = Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(OkHttpClient.Builder().build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                return retrofit.create(SimpleHttpClient.CommonApi::class.java)
            }
        }
    }
}

/*
 * Hands out network service interfaces, each built on first access through a Kotlin lazy delegate
 * and then shared. createApi wires Retrofit to the client from createOkHttpClient and to a Gson
 * converter made by createGson, so a change to either factory reaches every service built through
 * it.
 */
package com.talrevia.mapsdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import galtaren.smarterbus.network.api.BelmeToApi
import galtaren.smarterbus.network.api.CommonApi
import galtaren.smarterbus.network.api.ToastMapsApi

public object ApiFactory {

    val api: BelmeToApi by lazy(BackendApiFactory())

    private val gson: Lazy<Gson> = lazy(::createGson)

    private val toastMapsApi: Lazy<ToastMapsApi> = lazy(ApiServiceProvider())

    /**
     * The first call runs ApiServiceProvider under the lazy lock, and later calls return that same
     * instance.
     */
    public fun provideToastMapsApi(): ToastMapsApi {
        return toastMapsApi.value
    }

    @JvmStatic
    public fun createGson(): Gson =
        GsonBuilder()
            .setLenient()
            .create()

    @JvmStatic
    public fun createApi(): BelmeToApi =
        Retrofit.Builder()
            .baseUrl("https://api.transit.example/")
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(BelmeToApi::class.java)

    @JvmStatic
    public fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        return builder.build()
    }

    val commonApi: Lazy<CommonApi> = lazy(CommonApiProvider())

}

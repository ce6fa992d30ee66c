/*
 * Builds Retrofit service proxies for several remote APIs, each bound to its own base URL. Every
 * proxy is assembled the same way: a fresh OkHttp client from createHttpClient plus a Gson
 * converter from createGson. The properties build their proxy once and reuse it, while
 * createBelmeToApi builds a new one on every call.
 */
package galtaren.smarterbus.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import galtaren.smarterbus.network.api.CommonApi
import galtaren.smarterbus.network.api.BelmeToApi
import galtaren.smarterbus.network.api.ToastMapsApi

object RestfulAdapter {
    /**
     * Built on first access and cached afterwards; Kotlin's default lazy mode is synchronized, so
     * concurrent first reads share one instance.
     */
    val belmeToServiceApi: BelmeToApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://service.busapp.example/")
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(BelmeToApi::class.java)
    }

    val commonApi: CommonApi by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(CommonApi::class.java)
    }

    val toastMapApi: ToastMapsApi by lazy {
        Retrofit.Builder()
            .baseUrl("https://kr1-maps.api.nhncloudservice.com/")
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(ToastMapsApi::class.java)
    }
    /**
     * Reuses the CommonApi interface from commonApi but sends its calls to a different host.
     */
    val termsAgreementApi: CommonApi by lazy{
        Retrofit.Builder()
            .baseUrl("https://kr1-YOUR_GATEWAY_ID.api.nhncloudservice.com/")
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(CommonApi::class.java)
    }
    /**
     * Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
     */
    fun createGson(): Gson = GsonBuilder().setLenient().create()

    @JvmStatic
    fun createBelmeToApi(): BelmeToApi =
        Retrofit.Builder()
            .baseUrl("https://api.busapp.example/")
            .client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(BelmeToApi::class.java)

    /**
     * Each call yields a separate client with default settings, so every proxy gets its own
     * connection pool and dispatcher.
     */
    fun createHttpClient(): OkHttpClient {
        val okhttpBuilder = OkHttpClient.Builder()
        return okhttpBuilder.build()
    }
}

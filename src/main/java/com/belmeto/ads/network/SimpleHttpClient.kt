/*
 * Sends a GET request to any URL and throws the response away. UrlFetcher.fetch uses a CommonApi
 * that is built lazily on first use, passes the full URL through @Url, and enqueues the call
 * asynchronously with an EmptyCallback.
 */
package com.belmeto.ads.network

import com.talrevia.mapsdk.ApiServiceFactory
import com.talrevia.mapsdk.EmptyCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal object SimpleHttpClient {

    internal object UrlFetcher {

        fun fetch(url: String) {
            commonApi.value.get(url).enqueue(EmptyCallback())
        }
    }

    private val commonApi: Lazy<CommonApi> = lazy { ApiServiceFactory(1).invoke() as CommonApi }

    interface CommonApi {

        @GET
        fun get(@Url url: String?): Call<ResponseBody>
    }
}

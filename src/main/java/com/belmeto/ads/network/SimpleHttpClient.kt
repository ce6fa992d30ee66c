package com.belmeto.ads.network

import com.talrevia.mapsdk.wf1
import com.talrevia.mapsdk.y40
import okhttp3.r
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

internal object SimpleHttpClient {

    internal object UrlFetcher {

        /**
         * Enqueues asynchronously and returns at once, so the caller never sees the response or an
         * error.
         */
        fun fetch(url: String) {
            commonApi.value.get(url).enqueue(wf1())
        }
    }

    /**
     * Built on the first fetch, not when the object is loaded.
     */
    private val commonApi: Lazy<CommonApi> = lazy(y40(1))

    interface CommonApi {

        @GET
        fun get(@Url url: String?): Call<r>
    }
}

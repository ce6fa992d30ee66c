package com.talrevia.mapsdk

import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException for any other chain type. The request is then read through
        // that type.
        chain as InterceptorChain
        // Passes on an unchanged copy of the request.
        val signedRequest = chain.request.newBuilder()
            .build()
        return chain.proceed(signedRequest)
    }
}

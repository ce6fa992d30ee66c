/*
 * For each request, builds a new request from the original request's builder, passing the "KA" key
 * and a value from Kakao SDK context info that was captured when the interceptor was created. It
 * then proceeds down the chain with that new request.
 */
package com.talrevia.mapsdk

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ContextInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class KakaoAuthInterceptor : Interceptor {
    private val contextInfo : ContextInfo
    init {
        // Captured once at construction and reused for every request.
        contextInfo = KakaoSdk.applicationContextInfo
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException if the chain is not an InterceptorChain.
        val intercepterChain = chain as InterceptorChain
        val applicationKaInfo = contextInfo.b()
        val newRequest = intercepterChain.request.newBuilder().let {
            it.a("KA", applicationKaInfo)
            it.b()
        }
        return intercepterChain.proceed(newRequest)
    }
}

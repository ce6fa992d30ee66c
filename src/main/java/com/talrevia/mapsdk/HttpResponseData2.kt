package com.talrevia.mapsdk

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

/**
 * A pure representation of an HTTP response from a remote server.
 */
internal class HttpResponseData2(
    val statusCode: HttpStatusCode,
    val requestTime: GMTDate,
    val headers: Headers,
    val version: HttpProtocolVersion,
    /**
     * A body of the response.
     */
    val body: Any,
    val callContext: CoroutineContext
) {
    /**
     * Fixed once, when this object is constructed.
     */
    val responseTime = GMTDate()

    /**
     * Only the status code is printed. Headers and body are left out.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}

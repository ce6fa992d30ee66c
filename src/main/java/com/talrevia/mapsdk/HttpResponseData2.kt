package com.talrevia.mapsdk

import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * A pure representation of an HTTP response from a remote server.
 */
internal class HttpResponseData2(
    val statusCode: HttpStatus,
    val requestTime: HttpDate,
    val headers: ResponseHeaders,
    val version: ProtocolVersion,
    /**
     * A body of the response.
     */
    val body: Any,
    val callContext: CoroutineContext
) {
    /**
     * Fixed once, when this object is constructed, from a Locale.ROOT calendar.
     */
    val responseTime = io.ktor.util.date.a.b(
        Calendar.getInstance(io.ktor.util.date.a.a, Locale.ROOT)!!, null
    )

    /**
     * Only the status code is printed. Headers and body are left out.
     */
    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}

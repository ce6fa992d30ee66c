/*
 * Wraps HttpRequestData as Ktor's HttpRequest. Method, URL, body, headers and attributes are read
 * from the data once, at construction, and the call is kept as given.
 */
package com.talrevia.mapsdk

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import com.talrevia.mapsdk.HttpRequestData
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import com.talrevia.mapsdk.OutgoingContent
import io.ktor.util.Attributes
import io.ktor.util.InternalAPI
import kotlin.coroutines.CoroutineContext

@InternalAPI
public class KtorHttpRequest(call: HttpClientCall, data: HttpRequestData) : HttpRequest {
    override val call: HttpClientCall = call
    override val method: HttpMethod = data.method
    override val url: Url = data.url
    override val content: OutgoingContent = data.body
    override val headers: Headers = data.headers
    override val attributes: Attributes = data.attributes
    /**
     * Computed on every access, so it follows the call's context instead of keeping a snapshot of
     * it.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}

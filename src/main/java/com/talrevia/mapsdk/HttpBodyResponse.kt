/*
 * Call object built from an already finished request and response whose body bytes are held in
 * memory, so a body is always reported and conversion goes through BodyConverter.
 */
package com.talrevia.mapsdk

import io.ktor.client.request.HttpRequest

class HttpBodyResponse(
    client: io.ktor.client.a,
    request: HttpRequest,
    response: HttpResponse2,
    val responseBody: ByteArray,
) : io.ktor.client.call.a(client) {
    init {
        a0 = HttpRequestHolder(this, request)
        b0 = HttpResponseBodyHolder(this, responseBody, response)
    }

    val hasBody: Boolean = true

    override fun b(): Boolean = hasBody

    override fun e(): Any? = BodyConverter.convert(responseBody)
}

/*
 * Carries one client request's url, method, headers, body, execution context and attributes, and
 * derives engine data from the attributes.
 */
package com.talrevia.mapsdk

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.l
import io.ktor.http.h
import io.ktor.util.InternalAPI

class HttpRequestData @InternalAPI constructor(
    val url: h,
    val method: RequestMethod,
    val headers: RequestHeaders,
    val body: RequestBody,
    val executionContext: ExecutionContext,
    val attributes: RequestAttributes,
) {
    /**
     * Capabilities are the keys of the map stored under engineCapabilities, or empty when that
     * attribute is absent; getPluginConfig reads the l.d entry of the same map.
     */
    val capabilities: Set<HttpClientEngineCapability<*>> =
        attributes.getOrNull(EngineCapabilityKeys.engineCapabilities)?.keys.orEmpty()

    public fun getPluginConfig(): Any? = attributes.getOrNull(EngineCapabilityKeys.engineCapabilities)?.get(l.d)

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}

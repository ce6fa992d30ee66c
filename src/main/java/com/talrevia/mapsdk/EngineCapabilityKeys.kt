package com.talrevia.mapsdk

import io.ktor.client.engine.HttpClientEngineCapability

internal object EngineCapabilityKeys {
    /**
     * Key of a [Map] with [HttpClientEngineCapability] instances as keys.
     */
    public val engineCapabilities: gt<Map<HttpClientEngineCapability<*>, Any>> =
        gt("EngineCapabilities")

    public val defaultPlugins: Set<io.ktor.client.plugins.l.b> =
        setOf(io.ktor.client.plugins.l.d)
}

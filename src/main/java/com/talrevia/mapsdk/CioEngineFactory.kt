/*
 * Ktor engine factory: each create call applies the caller's block to a new NetworkConfig and
 * builds a CIOEngine from it, and toString reports CIO.
 */
package com.talrevia.mapsdk

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIOEngine

object CioEngineFactory : HttpClientEngineFactory<NetworkConfig> {
    override fun create(block: NetworkConfig.() -> Unit): HttpClientEngine = CIOEngine(NetworkConfig().apply(block))

    override fun toString(): String = "CIO"
}

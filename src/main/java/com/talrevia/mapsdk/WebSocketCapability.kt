/*
 * Ktor engine capability marker with no configuration, printed by name.
 */
package com.talrevia.mapsdk

import io.ktor.client.engine.HttpClientEngineCapability

object WebSocketCapability: HttpClientEngineCapability<Unit>{
    override fun toString(): String {
        return "WebSocketCapability"
    }
}

package com.talrevia.mapsdk

import io.ktor.client.plugins.websocket.WebSockets

/**
 * Configuration block of the WebSockets plugin that HttpClientConfigurer installs; keeps the
 * plugin's defaults.
 */
class WebSocketsSetup : (WebSockets.Config) -> Unit {
    override fun invoke(config: WebSockets.Config) {
    }
}

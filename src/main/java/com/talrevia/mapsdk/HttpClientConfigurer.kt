/*
 * Applies setup to a Ktor HttpClientConfig. It installs WebSockets every time and passes the
 * optional string callback to the Logging plugin's setup.
 */
package com.talrevia.mapsdk

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets

class HttpClientConfigurer(private val block: ((String) -> Unit)?) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(WebSockets, WebSocketsSetup())

        // Logging is only installed when a callback was given.
        block?.let {
            config.install(Logging, LoggingSetup(it))
        }
    }
}

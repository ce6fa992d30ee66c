package com.talrevia.mapsdk

import io.ktor.client.HttpClientConfig

class HttpClientConfigurer(private val block: ((String) -> Unit)?) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // The websocket plugin is installed on every call, with or without a callback.
        config.a(io.ktor.client.plugins.websocket.b.d, WebSocketsSetup())

        // Logging is only installed when a callback was given.
        block?.let {
            config.a(io.ktor.client.plugins.logging.c.e_3, LoggingSetup(it))
        }
    }
}

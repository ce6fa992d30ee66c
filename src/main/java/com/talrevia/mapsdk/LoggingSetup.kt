package com.talrevia.mapsdk

import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/**
 * Configuration block of the Logging plugin that HttpClientConfigurer installs: every log line
 * goes to the given callback.
 */
class LoggingSetup(private val block: (String) -> Unit) : (Logging.Config) -> Unit {
    override fun invoke(config: Logging.Config) {
        config.logger = object : Logger {
            override fun log(message: String) {
                block(message)
            }
        }
    }
}

/*
 * Adapts a plain string callback to Ktor's Logger, passing messages through unchanged.
 */
package com.talrevia.mapsdk

import io.ktor.client.plugins.logging.Logger

class KmmHttpLoggerAdapter(
    private val kmmHttpLogger: (String) -> Unit
) : Logger {
    override fun log(message: String) = kmmHttpLogger(message)
}

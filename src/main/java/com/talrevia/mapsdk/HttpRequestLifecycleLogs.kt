/*
 * Shared Ktor logger under the HTTP request lifecycle plugin's name.
 */
package com.talrevia.mapsdk

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object HttpRequestLifecycleLogs {
    val LOG: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle")
}

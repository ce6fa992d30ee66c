package com.talrevia.mapsdk

import org.slf4j.Logger

object HttpRequestLifecycleLogs {
    val LOG: Logger = createLogger("io.ktor.client.plugins.HttpRequestLifecycle")
}

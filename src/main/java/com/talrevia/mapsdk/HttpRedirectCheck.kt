/*
 * Holds the redirect rules: which methods follow redirects, a logger under the HttpRedirect name,
 * and a test for redirect status codes.
 */
package com.talrevia.mapsdk

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object HttpRedirectCheck {

    @JvmField
    val redirectMethods: Set<HttpMethod> = setOf(
        HttpMethod.Get,
        HttpMethod.Head
    )

    @JvmField
    val logger: Logger = KtorSimpleLogger("io.ktor.client.plugins.HttpRedirect")

    @JvmStatic
    fun isRedirect(status: HttpStatusCode): Boolean {
        // Compares numeric values and matches 301, 302, 303, 307 and 308. Any other code, such as
        // 304 or 200, returns false.
        val value = status.value
        return value == HttpStatusCode.MovedPermanently.value ||
            value == HttpStatusCode.Found.value ||
            value == HttpStatusCode.TemporaryRedirect.value ||
            value == HttpStatusCode.PermanentRedirect.value ||
            value == HttpStatusCode.SeeOther.value
    }

}

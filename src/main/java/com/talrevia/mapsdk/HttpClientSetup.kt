/*
 * Packs a Ktor client setup into a function object. Calling invoke installs plugins on the given
 * config, and it reads only the four constructor values. The logger may be null and is passed on
 * unchanged to HttpClientConfigurer.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.kmm.network.CookieInstaller
import galtaren.smarterbus.kmm.network.IHttpCookieProvider
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json

/**
 * Client configuration of createHttpClient: JSON bodies, cookies when asked for, the base URL
 * when given, and the websocket/logging setup of HttpClientConfigurer.
 */
class HttpClientSetup(
    private val logger: ((String) -> Unit)?,
    private val baseUrl: String?,
    private val useCookies: Boolean,
    private val cookieProvider: IHttpCookieProvider?,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Unknown keys in JSON responses are skipped instead of failing decoding, so extra fields
        // from the server do not break parsing.
        config.install(ContentNegotiation, JsonContentNegotiationInstaller(Json { ignoreUnknownKeys = true }))
        if (useCookies) {
            config.install(HttpCookies, CookieInstaller())
        }
        // When baseUrl is null, no default URL is set, so callers must give full URLs.
        baseUrl?.let { url -> config.defaultRequest { url(url) } }
        HttpClientConfigurer(logger).invoke(config)
    }
}

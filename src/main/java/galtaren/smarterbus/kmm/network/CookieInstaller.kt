/*
 * Configuration function for Ktor's HttpCookies plugin: when invoked with the plugin's config, it
 * sets an AcceptAllCookiesStorage, so every received cookie is kept and sent back.
 */
package galtaren.smarterbus.kmm.network

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import kotlinx.coroutines.runBlocking

class CookieInstaller : (HttpCookies.Config) -> Unit {
    override fun invoke(install: HttpCookies.Config) {
        runBlocking {
            install.storage = AcceptAllCookiesStorage()
        }
    }
}

package galtaren.smarterbus.kmm.network

import com.talrevia.mapsdk.gd3
import com.talrevia.mapsdk.h62
import com.talrevia.mapsdk.kz1
import com.talrevia.mapsdk.n52
import com.talrevia.mapsdk.w32
import com.talrevia.mapsdk.z32
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.websocket.ws
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import galtaren.smarterbus.kmm.network.exceptions.NoNetworkException
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

fun createDefaultHeaders(): n52 {
    val map = mutableMapOf<String, String>()
    map["Accept"] = "*/*"

    return n52(map)
}

fun createHttpClient(
    cookieConstants: gd3?,
    baseUrl: String?,
    useCookies: Boolean,
    networkConnectivity: INetworkConnectivity,
    configBlock: (HttpClientConfig<*>.() -> Unit)?
): HttpClient = HttpClient(w32(configBlock, baseUrl, useCookies, cookieConstants)).apply {
    d0.f(h62.f) {
        // When offline, the throw happens before c(), so the pipeline goes no further.
        if (!networkConnectivity.isConnected()) {
            throw NoNetworkException()
        }
        // Let the request continue through the pipeline
        c()
    }
}

@Throws(InterruptedException::class)
fun putHttpHeaders(headers: kz1, httpHeaderInfo: n52) {
    // Blocks the calling thread until every header has been added.
    runBlocking {
        // The copy keeps httpHeaderInfo unchanged; Content-Type replaces any existing value.
        val map = httpHeaderInfo.a.toMutableMap()
        map["Content-Type"] = "application/json"
        map.keys.asFlow().collect { key ->
            map[key]?.let { headers.d(key, it) }
        }
    }
}

suspend fun sendAndReceiveWebSocketMessage(
    url: String,
    messageToSend: String,
    configBlock: (HttpClientConfig<*>.() -> Unit)?
): String {
    var response = ""

    // Each call builds its own client and closes it after the exchange.
    val client = HttpClient(HttpClientEngineFactory.a.a(), z32(configBlock))
    client.ws(urlString = url) {
        // Send message to the server
        send(Frame.Text(messageToSend))

        // Only the first text frame is kept; if none arrives, an empty string is returned.
        for (frame in incoming) {
            if (frame is Frame.Text) {
                response = frame.readText()
                break
            }
        }
    }
    client.close()
    return response
}

/*
 * Builds Ktor HTTP clients and request headers. createHttpClient builds the client from
 * HttpClientSetup and adds a request interceptor that fails with NoNetworkException whenever the
 * connectivity service reports no connection. createDefaultHeaders and putHttpHeaders create and
 * apply header maps, and putHttpHeaders always adds a JSON Content-Type.
 * sendAndReceiveWebSocketMessage opens its own client for a single text exchange and closes it
 * afterwards.
 */
package galtaren.smarterbus.kmm.network

import com.talrevia.mapsdk.HttpClientConfigurer
import com.talrevia.mapsdk.HttpClientSetup
import com.talrevia.mapsdk.HttpHeaderInfo
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HeadersBuilder
import io.ktor.client.plugins.websocket.ws
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking
import galtaren.smarterbus.kmm.network.exceptions.NoNetworkException
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

fun createDefaultHeaders(): HttpHeaderInfo {
    val map = mutableMapOf<String, String>()
    map["Accept"] = "*/*"

    return HttpHeaderInfo(map)
}

fun createHttpClient(
    cookieConstants: IHttpCookieProvider? = null,
    baseUrl: String? = null,
    useCookies: Boolean = false,
    networkConnectivity: INetworkConnectivity,
    logger: ((String) -> Unit)?
): HttpClient = HttpClient(HttpClientSetup(logger, baseUrl, useCookies, cookieConstants)).apply {
    // The Before phase runs ahead of the later request phases, so this check applies to every
    // request the client sends.
    requestPipeline.intercept(HttpRequestPipeline.Before) {
        // When offline, the throw happens before proceed(), so the pipeline goes no further.
        if (!networkConnectivity.isConnected()) {
            throw NoNetworkException()
        }
        // Let the request continue through the pipeline
        proceed()
    }
}

@Throws(InterruptedException::class)
fun HeadersBuilder.putHttpHeaders(httpHeaderInfo: HttpHeaderInfo) {
    runBlocking {
        // toMutableMap copies the headers, so the caller's HttpHeaderInfo is left unchanged. Any
        // existing Content-Type is overwritten with application/json.
        val map = httpHeaderInfo.headers.toMutableMap()
        map["Content-Type"] = "application/json"
        map.keys.asFlow().collect { key ->
            map[key]?.let { append(key, it) }
        }
    }
}

suspend fun sendAndReceiveWebSocketMessage(
    url: String,
    messageToSend: String,
    logger: ((String) -> Unit)?
): String {
    // Stays empty if the connection closes before a text frame arrives. Binary and control frames
    // are skipped.
    var response = ""

    val client = HttpClient(OkHttp, HttpClientConfigurer(logger))
    try {
    client.ws(urlString = url) {
        // Send message to the server
        send(Frame.Text(messageToSend))

        for (frame in incoming) {
            if (frame is Frame.Text) {
                response = frame.readText()
                break
            }
        }
    }
    } finally {
        // Runs even when the ws call throws, so the client created here is always closed.
        client.close()
    }
    return response
}

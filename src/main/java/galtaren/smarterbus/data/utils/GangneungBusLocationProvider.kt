/*
 * Fetches bus positions for one route over a WebSocket as a single request and response. Each
 * getBusLocation call opens a new socket and sends the route query once it is connected. It then
 * decodes the first text message into ResponseGangneungStops, closes the socket and resumes with
 * the result. A connection failure is logged and resumes with null. Every call overwrites the
 * webSocket field.
 */
package galtaren.smarterbus.data.utils

import com.talrevia.mapsdk.ThrowableLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseGangneungStops

class GangneungBusLocationProvider(
    private val url: String,
    private val cityEnName: String
) {
    private val client = OkHttpClient()
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        useArrayPolymorphism = false
        allowStructuredMapKeys = true
        encodeDefaults = true
    }
    private var webSocket: WebSocket? = null

    suspend fun getBusLocation(routeId: String): ResponseGangneungStops? =
        suspendCancellableCoroutine { continuation ->
            val request = Request.Builder()
                .url(url)
                .build()

            webSocket = client.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // routeId is inserted without quotes, so it is sent as a JSON number and must
                    // be numeric text for the message to be valid JSON.
                    webSocket.send("{\"mode\":\"route\",\"orgCd\":\"$cityEnName\", \"routeId\":$routeId}")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val jsonObject = json.decodeFromString(ResponseGangneungStops.serializer(), text)
                    webSocket.close(1000, "")
                    // The isActive check stops a late message or failure from resuming a
                    // continuation that is already completed or cancelled.
                    if (continuation.isActive) continuation.resume(jsonObject)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {}

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {}

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    ThrowableLogger.log(t)
                    if (continuation.isActive) continuation.resume(null)
                }

            })
            // The local copy ties cancellation to this call's socket even if a later call replaces
            // the field.
            val socket = webSocket
            continuation.invokeOnCancellation { socket?.cancel() }
        }
}

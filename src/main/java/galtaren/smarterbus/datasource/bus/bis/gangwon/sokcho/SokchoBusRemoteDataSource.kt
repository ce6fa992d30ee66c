/*
 * Fetches Sokcho bus data the same two ways as the Gangneung source, through the map SDK request
 * and response types. Locations go to the same Gangwon websocket relay with the sokcho
 * organisation code and are decoded with the Gangneung location response class. Arrivals come from
 * an HTTP GET on the Sokcho BIS site and are read as SokchoBusArrivalResponse. Unlike the
 * Gangneung source, this class is final and its host and organisation code are fixed.
 */
package galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json

import kotlin.Lazy

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.response.GangneungBusLocationResponse
import galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.response.SokchoBusArrivalResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.putHttpHeaders
import galtaren.smarterbus.kmm.network.sendAndReceiveWebSocketMessage

class SokchoBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val logger: ((String) -> Unit)?,
) : BisRemoteDataSource {

    private val headersProvider: Lazy<Any> = lazy { createDefaultHeaders() }
    /**
     * Created only when the first arrival request runs, because location requests never touch it.
     */
    private val httpClient: Lazy<HttpClient> = lazy { createHttpClient(networkConnectivity = networkConnectivity, logger = logger) }
    private val wsUrl: String = "wss://www.transit-relay.example/ws/gangwon"

    val json: Json = Json { ignoreUnknownKeys = true }

    companion object {
        private const val SOKCHO_ORG_CD = "sokcho"
    }

    override suspend fun getBusLocation(
        request: BusLocationRequest,
    ): BusLocationResponse {
        val routeId = request.routeId
        // Route query sent to the websocket relay; replies use the Gangneung location format
        val locationRequest = """{"mode":"route","orgCd":"$SOKCHO_ORG_CD", "routeId":$routeId}"""

        // Decoded leniently through json, which skips unknown keys; a reply that is not valid for
        // the location class makes decodeFromString throw to the caller.
        val responseText = sendAndReceiveWebSocketMessage(wsUrl, locationRequest, logger)
        return json.decodeFromString(GangneungBusLocationResponse.serializer(), responseText).asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val stationId = request.busStopApiId
        val client = httpClient.value
        val response = client.get("https://bis.sokcho.go.kr/search/station/pop") {
            parameter("stationId2", stationId)
            headers.putHttpHeaders(createDefaultHeaders())
        }
        // Read through the HttpClient's body conversion into the Sokcho-specific arrival class,
        // then mapped to the SDK type.
        return response.body<SokchoBusArrivalResponse>().asDomainModel()
    }
}

/*
 * Fetches Gangneung bus data over two transports and maps each reply to the map SDK response
 * types. Arrivals come from an HTTP GET against the BIS site and are read as
 * GangneungBusArrivalResponse. Locations come from one message exchange over a websocket relay and
 * are decoded as GangneungBusLocationResponse. Both paths end in asDomainModel, and the
 * overridable baseUrl and orgCode shape both the HTTP path and the relay query.
 */
package galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.json.Json

import kotlin.Lazy

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.response.GangneungBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.response.GangneungBusLocationResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.putHttpHeaders
import galtaren.smarterbus.kmm.network.sendAndReceiveWebSocketMessage
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

open class GangneungBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val logger: ((String) -> Unit)?,
) : BisRemoteDataSource {

    /**
     * Built on first use, so a caller that only asks for locations never creates an HTTP client;
     * the location path uses the websocket helper instead.
     */
    private val httpClient: Lazy<HttpClient> = lazy { createHttpClient(networkConnectivity = networkConnectivity, logger = logger) }
    private val wsUrl: String = "wss://www.transit-relay.example/ws/gangwon"

    /**
     * ignoreUnknownKeys lets relay replies carry fields the location response class does not
     * declare without failing decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

    companion object {
        private const val GANGNEUNG_ORG_CD = "gangneung"
    }

    override suspend fun getBusLocation(
        request: BusLocationRequest,
    ): BusLocationResponse {
        return fetchBusLocation(request)
    }


    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        return fetchBusArrival(request)
    }

    /**
     * Open so a subclass can point at another host or organisation; orgCode is used both as a URL
     * path segment and as orgCd in the relay query.
     */
    open val baseUrl: String
        get() = "https://bis.gn.go.kr"
    open val orgCode: String
        get() = GANGNEUNG_ORG_CD

    private suspend fun fetchBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val stationId = request.busStopApiId
        val client = httpClient.value
        val response = client.get("$baseUrl/$orgCode/search/station/pop") {
            parameter("stationId2", stationId)
            headers.putHttpHeaders(createDefaultHeaders())
        }
        // Decoded by the HttpClient's body conversion rather than by the json field, then mapped
        // to the SDK type.
        val response2 = response.body<GangneungBusArrivalResponse>()
        return response2.asDomainModel()
    }

    private suspend fun fetchBusLocation(request: BusLocationRequest): BusLocationResponse {
        val routeId = request.routeId

        // Route query sent to the websocket relay
        val request = """{"mode":"route","orgCd":"$orgCode", "routeId":$routeId}"""

        // A single send-and-receive exchange whose whole reply text must be one location document;
        // with the default orgCode the query reads {"mode":"route","orgCd":"gangneung",
        // "routeId":<routeId>}.
        val responseText = sendAndReceiveWebSocketMessage(wsUrl, request, logger)
        return json.decodeFromString(GangneungBusLocationResponse.serializer(), responseText)
            .asDomainModel()
    }
}

/*
 * Fetches live Suncheon bus locations and stop arrivals over HTTP and converts them to the shared
 * domain responses. Both methods use one lazily built Ktor client that decodes JSON with a lenient
 * configuration. Each request adds the default headers and one query parameter, decodes into a
 * Suncheon-specific response type, and then maps it with asDomainModel.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.response.SuncheonBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.response.SuncheonBusLocationResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.putHttpHeaders

class SuncheonBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val cacheStore: ((String) -> Unit)?
) : BisRemoteDataSource {

    /**
     * The Json is built only when the client is first created, and ignoreUnknownKeys lets
     * responses with extra fields decode without error.
     */
    private val jsonConfig: Lazy<Json> = lazy {
        Json { ignoreUnknownKeys = true }
    }

    /**
     * The client is created on the first call and reused by both methods after that. Kotlin's
     * default lazy is synchronized, so concurrent first calls still produce one client.
     */
    private val httpClient: Lazy<HttpClient> = lazy {
        HttpClient {
            install(ContentNegotiation) {
                // Response bodies are decoded with this lenient Json.
                json(json = jsonConfig.value)
            }
        }
    }

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        // A null routeId does not stop the call; the busRouteId parameter is sent empty instead.
        val targetBusIdentifier = request.routeId ?: ""
        return httpClient.value.get(urlString = "https://bis.sc.go.kr/internet/inq/searchBusRealLocationDetail.do") {
            headers {
                // Default headers are added to each request rather than configured once on the
                // client.
                putHttpHeaders(createDefaultHeaders())
            }
            parameter(key = "busRouteId", value = targetBusIdentifier)
        }.body<SuncheonBusLocationResponse>().asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val targetBusIdentifier = request.busStopApiId
        return httpClient.value.get(urlString = "https://bis.sc.go.kr/internet/inq/searchBusStopRoute.do") {
            headers {
                putHttpHeaders(createDefaultHeaders())
            }
            parameter(key = "busStopId", value = targetBusIdentifier)
        }.body<SuncheonBusArrivalResponse>().asDomainModel()
    }
}

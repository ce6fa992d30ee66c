/*
 * Fetches the bus positions on a route and the arrival predictions at a stop from a Gwangyang HTTP
 * service, and maps each reply into the shared domain response types. Both methods send GET
 * requests through one lazily built HttpClient. Each decodes the body into its own response class
 * and then calls asDomainModel on it. The location call reuses a cached header set, and the
 * arrival call builds a new one each time.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.HttpHeaderInfo
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response.GwangyangBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response.GwangyangBusLocationResponse
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.putHttpHeaders

public class GwangyangBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val extraSource: ((String) -> Unit)?,
) : BisRemoteDataSource {
    /**
     * Built on first use and then reused by every location request.
     */
    private val jsonConfig: HttpHeaderInfo by lazy { createDefaultHeaders() }

    /**
     * Created on the first request, so constructing this data source sets up no client;
     * extraSource is handed to the client as its logger.
     */
    private val httpClient: HttpClient by lazy {
        createHttpClient(networkConnectivity = networkConnectivity, logger = extraSource)
    }

    /**
     * Decodes the body as GwangyangBusLocationResponse and converts it with asDomainModel.
     */
    override suspend fun getBusLocation(
        requestInfo: BusLocationRequest
    ): BusLocationResponse = httpClient.get("https://its.gwangyang.go.kr/bus-info/bus-location-list") {
        // The route is identified only by requestInfo.routeId, sent as the routeId query parameter.
        parameter("routeId", requestInfo.routeId)
        headers.putHttpHeaders(jsonConfig)
    }.body<GwangyangBusLocationResponse>().asDomainModel()

    /**
     * Decodes the body as GwangyangBusArrivalResponse and converts it with asDomainModel.
     */
    override suspend fun getBusArrival(
        busStop: BusArrivalRequest
    ): BusArrivalResponse = httpClient.get("https://its.gwangyang.go.kr/bus-info/bus-stop-route-list") {
        // The stop is identified only by busStop.busStopApiId, sent as stopId.
        parameter("stopId", busStop.busStopApiId)
        // Arrival requests build fresh default headers instead of reusing the cached ones
        headers.putHttpHeaders(createDefaultHeaders())
    }.body<GwangyangBusArrivalResponse>().asDomainModel()
}

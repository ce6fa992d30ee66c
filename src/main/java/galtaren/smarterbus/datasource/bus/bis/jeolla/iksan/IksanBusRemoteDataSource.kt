/*
 * Queries Iksan's REST endpoints for the buses on a route and the arrival predictions at a stop,
 * sharing one lazily created HttpClient and one cached header set. Location results arrive as a
 * bare list, which is wrapped in IksanBusLocationResponse before mapping. Arrival items are parsed
 * one by one and grouped into one RouteArrival per route.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.iksan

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
import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response.IksanBusArrivalResponseItem
import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response.IksanBusLocationResponse
import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response.IksanBusLocationResponseItem
import galtaren.smarterbus.domain.bus.entity.OperationStatus
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.putHttpHeaders

public class IksanBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val extraSource: ((String) -> Unit)?,
) : BisRemoteDataSource {
    private val jsonConfig: HttpHeaderInfo by lazy { createDefaultHeaders() }

    private val httpClient: HttpClient by lazy {
        createHttpClient(networkConnectivity = networkConnectivity, logger = extraSource)
    }

    /**
     * The body decodes as a plain list, so it is wrapped in IksanBusLocationResponse to reach its
     * asDomainModel mapping.
     */
    override suspend fun getBusLocation(requestInfo: BusLocationRequest): BusLocationResponse {
        val remoteResponse: List<IksanBusLocationResponseItem> = httpClient
            .get("https://bis.iksan.go.kr/rest/api/v1/rbs/route/busonroute/redis") {
                parameter("entity.routeId", requestInfo.routeId)
                headers.putHttpHeaders(jsonConfig)
            }.body()
        return IksanBusLocationResponse(remoteResponse)
            .asDomainModel()
    }

    override suspend fun getBusArrival(busStop: BusArrivalRequest): BusArrivalResponse {
        val remoteResponse: List<IksanBusArrivalResponseItem> = httpClient
            .get("https://bis.iksan.go.kr/rest/api/v1/rbs/predict/arrival/redis") {
                parameter("entity.stationId", busStop.busStopApiId)
                headers.putHttpHeaders(jsonConfig)
            }.body()


        // Keeps only items whose exist flag is "Y". mutableMapOf preserves insertion order, so
        // routes come out in the order each first appears.
        val result = remoteResponse.filter { it.exist == "Y" }
            .fold(initial = mutableMapOf<String, BusArrivalResponse.RouteArrival>()) { acc, next ->
                val routeId = next.routeId?.takeIf(String::isNotEmpty) ?: return@fold acc
                val predictMinute = next.predictMinute.orEmpty().toIntOrNull() ?: return@fold acc
                // Minutes become seconds; for example, 3 gives 180.
                val a1Sec = predictMinute * 60
                val a1StationsAway = next.leftStationCount.orEmpty().toIntOrNull() ?: return@fold acc
                val a1PlateNo = next.plateNo.orEmpty()

                // An item is skipped only when both values are -1. If just one is -1, the item is
                // kept, and a -1 minute yields -60 seconds.
                if (predictMinute == -1 && a1StationsAway == -1) return@fold acc


                // Integer division means 60 to 119 seconds count as one minute. For example, 1
                // minute with 1 stop left gives ARRIVING_SOON, while 2 minutes with 1 stop left
                // gives RUNNING.
                val statusResolver: ((Int, Int) -> OperationStatus) = { sec, dist ->
                    if (sec / 60 == 1 && dist == 1) {
                        OperationStatus.ARRIVING_SOON
                    } else {
                        OperationStatus.RUNNING
                    }
                }

                // isLowFloor is always false for Iksan arrivals.
                val arrival = BusArrivalResponse.RouteArrival.Arrival(
                    status = statusResolver(a1Sec, a1StationsAway),
                    remainingSeconds = a1Sec,
                    remainingStops = a1StationsAway,
                    plateNo = a1PlateNo,
                    isLowFloor = false,
                )

                // The first item seen for a route creates its entry and fixes its routeName; names
                // on later items are ignored.
                val route = acc[routeId] ?: BusArrivalResponse.RouteArrival(
                    arrivals = emptyList(),
                    routeId = routeId,
                    routeName = next.routeName.orEmpty(),
                )

                // Appends this arrival, so each route's arrivals stay in response order.
                acc[routeId] = route.copy(
                    arrivals = route.arrivals + arrival
                )
                acc
            }.values.toList()
        return BusArrivalResponse(result)
    }
}

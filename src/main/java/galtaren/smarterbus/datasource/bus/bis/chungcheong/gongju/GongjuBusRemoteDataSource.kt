/*
 * Fetches live bus positions for a route and arrival data for a stop from Gongju's BIS web
 * endpoints, decoding each region-specific JSON body and mapping it to the shared domain response
 * through asDomainModel. Both calls share one lazily built Ktor client.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.response.GongjuBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.chungcheong.gongju.response.GongjuBusLocationResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.putHttpHeaders

/**
 * 공주(Gongju) 지역 버스 BIS 원격 데이터 소스.
 */
internal class GongjuBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val cookieStore: ((String) -> Unit)?,
) : BisRemoteDataSource {

    /**
     * Built on first use and reused by getBusLocation only.
     */
    private val clientConfig by lazy {
        createDefaultHeaders()
    }

    private val httpClient by lazy {
        // The cookieStore callback is passed as the client's logger.
        createHttpClient(networkConnectivity = networkConnectivity, logger = cookieStore)
    }

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        return httpClient.get {
            url("https://its.gongju.go.kr/bus-info/bus-location-list")
            // The domain routeId is sent unchanged as the routeId query parameter.
            parameter("routeId", request.routeId)
            // Headers are set in the request builder, so they apply to this call only.
            this.headers.putHttpHeaders(clientConfig)
        }.body<GongjuBusLocationResponse>().asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        return httpClient.get {
            url("https://its.gongju.go.kr/bus-info/bus-stop-route-list")
            // The domain busStopApiId is sent under the endpoint's stopId name.
            parameter("stopId", request.busStopApiId)
            // Unlike getBusLocation, this builds a fresh header set on every call instead of using
            // clientConfig.
            this.headers.putHttpHeaders(createDefaultHeaders())
        }.body<GongjuBusArrivalResponse>().asDomainModel()
    }
}

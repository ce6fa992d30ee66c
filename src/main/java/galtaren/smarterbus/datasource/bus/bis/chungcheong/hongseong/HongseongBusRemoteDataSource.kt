/*
 * Fetches live bus positions and stop arrivals for one area from the chungnam.go.kr bus endpoints,
 * using a cookie-enabled Ktor client. Each public call first loads mobile.jsp through getCookie,
 * then sends its own GET with adminId as the area code. The decoded body is then mapped to a
 * domain response with asDomainModel. The header set and the client are each built once per
 * instance, on first use.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.IHttpCookieProvider
import com.talrevia.mapsdk.HttpHeaderInfo
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url

import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response.HongseongBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response.HongseongBusArrivalResponseItem
import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response.HongseongBusLocationResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.putHttpHeaders

open class HongseongBusRemoteDataSource(
    val networkConnectivity: INetworkConnectivity,
    val sessionHolder: ((String) -> Unit)?,
    val httpCookieProvider: IHttpCookieProvider,
) : BisRemoteDataSource {
    /**
     * Built once and reused by the cookie request and the arrival request.
     */
    private val requestConfig: HttpHeaderInfo by lazy { createDefaultHeaders() }
    // The session cookie fetched by getCookie is kept for the later requests.
    private val httpClient: HttpClient by lazy {
        createHttpClient(
            cookieConstants = httpCookieProvider,
            useCookies = true,
            networkConnectivity = networkConnectivity,
            logger = sessionHolder
        )
    }
    /**
     * Open, so a subclass can return a different area code; the cookie, location and arrival
     * requests all send this value.
     */
    open val adminId: String
        get() = "297"

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        // Runs before every request, so each location lookup costs two HTTP round trips.
        getCookie()

        val routeId = request.routeId

        val response = httpClient.get {
            url("https://www.chungnam.go.kr/cnbus2/mobile/getWfsVehStatus.do")
            parameter("searchCondition", "route_id")
            parameter("admin_id", adminId)
            parameter("searchKeyword", routeId)
        }

        return response.body<HongseongBusLocationResponse>().asDomainModel()
    }

    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        getCookie()

        // The stop's API id is sent as station_id, next to the fixed station_source value CN.
        val busStopId = request.busStopApiId
        val response = httpClient.get {
            url("https://www.chungnam.go.kr/cnbus2/mobile/bus_arrive.do")
            parameter("station_source", "CN")
            parameter("admin_id", adminId)
            parameter("station_id", busStopId)
            headers {
                // Only this request and the cookie request add the default headers; the location
                // request sends none.
                putHttpHeaders(requestConfig)
            }
        }

        // bus_arrive.do returns a bare JSON array, so it is decoded as a list and wrapped before
        // mapping.
        val body = response.body<List<HongseongBusArrivalResponseItem>>()
        return HongseongBusArrivalResponse(body).asDomainModel()
    }

    /**
     * Requests the page with the same area code and default headers; its body is read as a String.
     */
    private suspend fun getCookie() {
        val response = httpClient.get {
            url("https://www.chungnam.go.kr/cnbus2/mobile.jsp")
            parameter("areaCd", adminId)
            headers {
                putHttpHeaders(requestConfig)
            }
        }.body<String>()
    }
}

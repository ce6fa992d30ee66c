/*
 * Fetches Chungju bus locations and stop arrivals over HTTP and maps them into the shared response
 * types. A location lookup sends one request keyed by route id. An arrival lookup sends two
 * requests in sequence, one for realtime arrivals and one for the stop timetable, then merges
 * them. Arrivals that have no realtime data are swapped for the route's next scheduled entry where
 * one exists. Both methods share one lazily created HTTP client.
 */
package galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju

import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity
import com.talrevia.mapsdk.BusLocationRequest
import com.talrevia.mapsdk.BusLocationResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import galtaren.smarterbus.datasource.bus.bis.BisRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusArrivalResponse
import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusLocationResponse
import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusTimetableResponse
import galtaren.smarterbus.kmm.network.createDefaultHeaders
import galtaren.smarterbus.kmm.network.createHttpClient
import galtaren.smarterbus.kmm.network.putHttpHeaders

class ChungjuBusRemoteDataSource(
    private val networkConnectivity: INetworkConnectivity,
    private val fallback: ((String) -> Unit)?,
) : BisRemoteDataSource {
    /**
     * Built once on first use, and only getBusLocation reads it.
     */
    private val requestConfig by lazy { createDefaultHeaders() }
    /**
     * Created on the first request, with fallback passed on as the client's logger.
     */
    private val httpClient by lazy { createHttpClient(networkConnectivity = networkConnectivity, logger = fallback) }

    override suspend fun getBusLocation(request: BusLocationRequest): BusLocationResponse {
        // The routeId query parameter is taken from routeId2, not from any other field of the
        // request.
        val route = request.routeId2
        return httpClient.get("https://its.chungju.go.kr/bis/bus/getRealtimeBusLocList") {
            url { parameters.append("routeId", route) }
            headers { putHttpHeaders(requestConfig) }
        }.body<ChungjuBusLocationResponse>()
            .asDomainModel()
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    override suspend fun getBusArrival(request: BusArrivalRequest): BusArrivalResponse {
        val stopId = request.busStopApiId
        val arrival = httpClient.get("https://its.chungju.go.kr/bis/bus/getStopArrivalInfo") {
            url { parameters.append("stopId", stopId) }
            headers { putHttpHeaders(createDefaultHeaders()) }
        }.body<ChungjuBusArrivalResponse>()
        val timetable = httpClient.get("https://its.chungju.go.kr/bis/bus/getStopStationTimetable") {
            url {
                parameters.append("stop_id", stopId)
                // These parameters are fixed, and a pageSize of 500 asks for the stop's timetable
                // in a single page.
                parameters.append("bus_alloc_type", "1")
                parameters.append("page", "1")
                parameters.append("pageSize", "500")
            }
            headers { putHttpHeaders(createDefaultHeaders()) }
        }.body<ChungjuBusTimetableResponse>()
        // Entries with both rTime and rStop go to hasIcon, so an rTime of 5 with a null rStop
        // lands in noIcon. A missing data or resultList gives two empty lists.
        val (hasIcon, noIcon) = arrival.data?.resultList.orEmpty().partition { it.rTime != null && it.rStop != null }
        val currentTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        // The time is zero-padded as "HH:mm" so it can be compared as text; for example, 9:05
        // becomes "09:05".
        val comparison = currentTime.run {
            val hour = this.hour.toString().padStart(2, '0')
            val minute = this.minute.toString().padStart(2, '0')
            "$hour:$minute"
        }
        // The text comparison keeps only entries later than now; for example, "09:30" > "09:05" is
        // kept. A null time becomes an empty string and is always dropped.
        val futures = timetable.data?.resultList.orEmpty().filter {
            (it.time.orEmpty()) > comparison
        }
        // Arrivals without realtime data are replaced by the route's next scheduled departure, if any
        val nexts = mutableListOf<ChungjuBusArrivalResponse.Data.Result>()
        val extras = mutableListOf<ChungjuBusTimetableResponse.Data.Result>()
        noIcon.forEach {
            // This takes the first upcoming entry of the same route in timetable order, so two
            // noIcon arrivals on one route both get that same entry.
            val matching = futures.find { next -> next.routeId == it.routeId }
            if (matching != null) extras.add(matching) else nexts.add(it)
        }
        // The final order is realtime arrivals first, then arrivals with no scheduled replacement,
        // then the scheduled replacements.
        val list = hasIcon.map { it.asDomainModel() }
            .plus(nexts.map { it.asDomainModel() })
            .plus(extras.map { it.asDomainModel() })

        return BusArrivalResponse(list)
    }
}

/*
 * Contract keyed by route ID: save a Gyeonggi lines response, read nullable arrival info, and
 * clear.
 */
package galtaren.smarterbus.domain.bus.local.arrival.usecase

import com.talrevia.mapsdk.BusArrivalInfo
import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines

interface GyeonggiBusArrivalRepository {
    fun saveLines(routeId: String, lines: ResponseGyeonggiLines)
    fun getBusArrival(routeId: String): BusArrivalInfo?
    fun clear()
}

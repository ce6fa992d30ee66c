package galtaren.smarterbus.repository.bus.local.arrival

import com.talrevia.mapsdk.BusArrivalInfo
import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines

/**
 * Where Gyeonggi arrival responses are kept between requests (BusArrivalCache keeps them in memory).
 */
interface GyeonggiBusArrivalDataSource {
    fun saveLines(busStopId: String, response: ResponseGyeonggiLines)
    fun getBusArrival(busStopId: String): BusArrivalInfo?
    fun clear()
}

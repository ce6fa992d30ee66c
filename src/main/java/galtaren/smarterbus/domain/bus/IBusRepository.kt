package galtaren.smarterbus.domain.bus

import galtaren.smarterbus.data.item.BusStopItem

/**
 * 버스 정류장 조회 데이터 소스
 */
interface IBusRepository {
    /**
     * A suspending call, so it must run inside a coroutine.
     */
    suspend fun findNearbyBusStops(latitude: Double, longitude: Double, radius: Int): List<BusStopItem>
}

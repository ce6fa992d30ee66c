package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState

/**
 * One bus running on a route, as kept in BusStopItem.buses (written from its callers: the
 * Gyeonggi parsers, KmmParser, BaseParser and the route adapters).
 * routeId = route id, stationId = station id, stopIndex = index of the stop in the route's stop
 * list, plateNo = plate number, isLowFloor = low-floor bus, isDoubleDecker / isCharter = the two other
 * vehicle flags of the source (lowPlate 2 / 5), remainSeat = remaining seats (-1 unknown),
 * crowded = crowding, runningState = running state at that stop,
 * coordinate = reported position (null: drawn at the stop).
 */
data class BusOnRoute(
    val routeId: String?,
    val stationId: String,
    val stopIndex: Int,
    val plateNo: String,
    val isLowFloor: Boolean,
    val isDoubleDecker: Boolean,
    val isCharter: Boolean,
    val remainSeat: Int,
    val crowded: CrowdedType?,
    val runningState: BusRunningState?,
    val coordinate: Coordinate? = null
)

package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState

/**
 * One bus running on a route, as kept in BusStopItem.buses (written from its callers: the
 * Gyeonggi parsers, KmmParser, BaseParser and the route adapters).
 * a = route id, b = station id, c = index of the stop in the route's stop list, d = plate number,
 * e = low-floor bus, f / g = the two other vehicle flags of the source (lowPlate 2 / 5),
 * h = remaining seats (-1 unknown), i = crowding, j = running state at that stop,
 * k = reported position (null: drawn at the stop).
 */
data class u40(
    val a: String?,
    val b: String,
    val c: Int,
    val d: String,
    val e: Boolean,
    val f: Boolean,
    val g: Boolean,
    val h: Int,
    val i: CrowdedType?,
    val j: BusRunningState?,
    val k: Coordinate? = null
)

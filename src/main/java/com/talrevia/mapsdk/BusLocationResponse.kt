package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.entity.CrowdedType
import galtaren.smarterbus.domain.bus.entity.StopCompareKey

/**
 * The buses running on a route, as the city sources report them. Written from its callers: the datasource/bus responses build it, KmmParser reads it.
 */
data class BusLocationResponse(
    val busLocations: List<BusLocation> = emptyList()
) {
    /**
     * One bus. compareKey says how the bus is matched to the route's stops: INDEX by index (the
     * stop's place in the route), API_ID by stopId.
     */
    data class BusLocation(
        val compareKey: StopCompareKey = StopCompareKey.API_ID,
        val index: Int = -1,
        val stopId: String = "",
        val vehicleId: String = "",
        val plateNo: String = "",
        val isLowFloor: Boolean = false,
        val coordinate: Coordinate? = null,
        val remainSeat: Int = -1,
        val crowded: CrowdedType? = null
    )
}

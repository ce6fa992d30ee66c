package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.entity.OperationStatus

/**
 * The arrivals at a stop, one entry per route. Written from its callers: the datasource/bus responses build it, DefaultBusRemoteDataSource sorts it and
 * KmmParser reads it.
 */
data class BusArrivalResponse(
    val routes: List<RouteArrival> = emptyList()
) {
    data class RouteArrival(
        val arrivals: List<Arrival> = emptyList(),
        val routeId: String = "",
        val routeType: Int = 0,
        val routeName: String = "",
        val destination: String? = null
    ) {
        /**
         * One coming bus: a message the source gives instead of a time (e.g. a departure time
         * "HH:mm"), seconds and stops until it arrives (-1 unknown), its plate number and vehicle id.
         */
        data class Arrival(
            val status: OperationStatus = OperationStatus.NONE,
            val informationMessage: String? = null,
            val remainingSeconds: Int = -1,
            val remainingStops: Int = -1,
            val plateNo: String? = null,
            val vehicleId: String? = null,
            val isLowFloor: Boolean = false
        )
    }
}

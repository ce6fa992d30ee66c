/*
 * Holds one arrival entry, decoded by kotlinx.serialization from a bus information response.
 */
package galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null instead of failing; minutes
 * and station counts are strings that callers must parse.
 */
@Serializable
data class IksanBusArrivalResponseItem(
    val entityId: Int? = null,
    val stationId: Int? = null,
    val vehicleId: Int? = null,
    val routeId: String? = null,
    val plateNo: String? = null,
    val predictMinute: String? = null,
    val arrivalTime: String? = null,
    val leftStationCount: String? = null,
    val routeName: String? = null,
    val stationName: String? = null,
    val finalArrivalStation: String? = null,
    val exist: String? = null,
)

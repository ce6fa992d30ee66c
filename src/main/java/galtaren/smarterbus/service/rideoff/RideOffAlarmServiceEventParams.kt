/*
 * Bundles a ride-off alarm state, remaining stop count, current stop and its index, and location
 * into one Serializable value.
 */
package galtaren.smarterbus.service.rideoff

import java.io.Serializable

import galtaren.smarterbus.data.item.BusStopItem

data class RideOffAlarmServiceEventParams(
        val state: RideOffAlarmServiceState,
        val remainStops: Int,
        private val currentBusStop: BusStopItem?,
        val currentBusStopIndex: Int,
        val location: RideOffAlarmLocation
) : Serializable

/*
 * Bundles a ride-on alarm state, an optional alarm item and a list of arrival items into one
 * Serializable value.
 */
package galtaren.smarterbus.service.rideon

import java.io.Serializable

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.RideOnAlarmItem

data class RideOnAlarmServiceEventParams(
        val state: RideOnAlarmServiceState,
        val rideOnAlarmItem: RideOnAlarmItem?,
        val arrivalInfo: List<ArriveItem>
) : Serializable

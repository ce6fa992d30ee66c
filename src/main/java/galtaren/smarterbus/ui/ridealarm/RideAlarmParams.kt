package galtaren.smarterbus.ui.ridealarm

import java.io.Serializable

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

/**
 * Ride Alarm 노선과 탑승 정류장 파라미터
 */
data class RideAlarmParams(
    val route: BusRouteItem? = null,
    val rideOnBusStop: BusStopItem? = null,
): Serializable

package galtaren.smarterbus.ui.ridealarm

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

/**
 * Ride Alarm 화면을 그리기 위한 UI 상태
 *
 * BusRouteItem, BusStopItem 중 하나라도 설정되면 Success 상태가 된다.
 *
 */
sealed interface RideAlarmUiState {

    /**
     * 데이터를 가져오는중의 UI 상태입니다.
     */
    data object Loading : RideAlarmUiState

    /**
     * Ride Alarm 노선 또는 탑승 정류장 데이터를 가져온 UI 상태를 의미합니다.
     */
    data class Success (
        val route: BusRouteItem? = null,
        val rideOnBusStop: BusStopItem? = null
    ) : RideAlarmUiState
}

package galtaren.smarterbus.ui.ridealarm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope


import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import kotlinx.coroutines.flow.StateFlow

/**
 * RideAlarmViewModel 입니다.
 * SavedStateHandle로 전달받은 노선과 탑승 정류장 정보를 결합해
 * RideAlarmUiState 형태로 변환시키며, 그 결과는 uiState Property를 경유해 전달됩니다.
 *
 * @param savedStateHandle 노선과 탑승 정류장 Parameter를 가져올때 사용됩니다.
 */
@HiltViewModel
class RideAlarmViewModel @Inject constructor (
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Fragment에 전달할 UI  상태 정보
     */
    val uiState: StateFlow<RideAlarmUiState> = combine(
        savedStateHandle.getStateFlow<BusRouteItem?>("ARG_KEY_ROUTE", null)
            .stateIn(viewModelScope, SharingStarted.Lazily, null),
        savedStateHandle.getStateFlow<BusStopItem?>("ARG_KEY_RIDE_ON_STOP", null)
            .stateIn(viewModelScope, SharingStarted.Lazily, null),
    ) { route, rideOnStop ->
        if (route == null && rideOnStop == null) {
            // Loading is used only while both arguments are absent. Either one alone is enough for
            // Success.
            RideAlarmUiState.Loading
        } else {
            // 노선의 정류장 정보를 탑승 정류장 정보로 맞춘다.
            route?.let {
                // This mutates the route object itself, overwriting its stop fields with the
                // ride-on stop. Without a ride-on stop, the route's own stop data is kept.
                if (route != null && rideOnStop != null) {
                    route.busStopApiId = rideOnStop.apiId
                    route.busStopArsId = rideOnStop.arsId
                    route.busStopName = rideOnStop.name
                    route.localInfoId = rideOnStop.localInfoId
                }
            }

            // Either field can still be null here, so consumers must handle a route without a stop
            // and a stop without a route.
            RideAlarmUiState.Success(
                route = route,
                rideOnBusStop = rideOnStop
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = RideAlarmUiState.Loading
    )
}

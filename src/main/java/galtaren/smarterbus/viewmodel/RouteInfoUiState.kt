package galtaren.smarterbus.viewmodel

import com.talrevia.mapsdk.sm

/**
 * Screen states are Loading, Success or Idle, and data() returns the city info only from Success.
 */
sealed interface RouteInfoUiState {
    fun data(): sm? = (this as? Success)?.cityInfo
    object Loading : RouteInfoUiState
    data class Success(
        val cityInfo: sm
    ) : RouteInfoUiState
    object Idle : RouteInfoUiState
}

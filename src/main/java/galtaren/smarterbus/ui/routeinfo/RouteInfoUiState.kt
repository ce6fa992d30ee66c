/*
 * Models the three states of the route info screen; data() lets callers read the city info without
 * matching on the type, and returns null while loading or after a failure.
 */
package galtaren.smarterbus.ui.routeinfo

import com.talrevia.mapsdk.BusCityCode

sealed interface RouteInfoUiState {

    fun data(): BusCityCode?

    data class SuccessState(
        val cityInfo: BusCityCode,
    ) : RouteInfoUiState {
        override fun data(): BusCityCode? = cityInfo

        override fun toString(): String = "Success(cityInfo=$cityInfo)"
    }

    object LoadingState : RouteInfoUiState {
        override fun data(): BusCityCode? = null

        override fun toString(): String = "Loading"
    }

    object FailureState : RouteInfoUiState {
        override fun data(): BusCityCode? = null

        override fun toString(): String = "Failure"
    }
}

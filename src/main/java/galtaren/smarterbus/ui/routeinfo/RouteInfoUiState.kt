package galtaren.smarterbus.ui.routeinfo

import com.talrevia.mapsdk.i50

sealed interface RouteInfoUiState {

    /**
     * Only SuccessState returns non-null; Loading and Failure both return null, so data() alone
     * can't tell those two apart.
     */
    fun data(): i50?

    data class SuccessState(
        val cityInfo: i50,
    ) : RouteInfoUiState {
        override fun data(): i50? = cityInfo

        override fun toString(): String = "Success(cityInfo=$cityInfo)"
    }

    object LoadingState : RouteInfoUiState {
        override fun data(): i50? = null

        override fun toString(): String = "Loading"
    }

    object FailureState : RouteInfoUiState {
        override fun data(): i50? = null

        override fun toString(): String = "Failure"
    }
}

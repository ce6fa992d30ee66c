package galtaren.smarterbus.ui.busstop

sealed interface DetailStopAction {
    /**
     * Two keys are equal only when routeName and busStopName both match.
     */
    data class RouteStopKey(val routeName:String, val busStopName:String):DetailStopAction {
        // The string representation keeps the label the app reports for this action.
        override fun toString(): String =
            "ShowHomeFavoriteThemeSelectDialog(routeName=$routeName, busStopName=$busStopName)"
    }
}

/*
 * These are the actions the detail route screen sends through its view model, and
 * FavoriteAddAction carries the route and stop names.
 */
package galtaren.smarterbus.ui.route

sealed interface DetailRouteAction {

    data class FavoriteAddAction(
        val routeName: String,
        val busStopName: String
    ) : DetailRouteAction {

        override fun toString(): String =
            "ShowHomeFavoriteThemeSelectDialog(routeName=$routeName, busStopName=$busStopName)"
    }
}

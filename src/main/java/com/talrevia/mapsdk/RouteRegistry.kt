/*
 * Holds a set of routes; removal runs while holding this registry's monitor.
 */
package com.talrevia.mapsdk

internal class RouteRegistry {
    val routes = mutableSetOf<Route>()

    @Synchronized
    fun removeRoute(route: Route) {
        this.routes.remove(route)
    }
}

/*
 * Holds the parameters of a bus location lookup: a city id, two route ids and a route name that is
 * empty by default.
 */
package com.talrevia.mapsdk

data class BusLocationRequest(
    val cityId: Int,
    val routeId: String,
    val routeId2: String,
    val routeName: String = ""
)

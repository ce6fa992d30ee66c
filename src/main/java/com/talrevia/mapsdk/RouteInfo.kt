/*
 * Holds optional names and coordinates for a route's start and end, all defaulting to null;
 * toString labels it Route.
 */
package com.talrevia.mapsdk

data class RouteInfo(
    val startName: String? = null,
    val startLat: Double? = null,
    val startLng: Double? = null,
    val endName: String? = null,
    val endLat: Double? = null,
    val endLng: Double? = null,
) {
    override fun toString(): String {
        return "Route(startName=$startName, startLat=$startLat, startLng=$startLng, endName=$endName, endLat=$endLat, endLng=$endLng)"
    }
}

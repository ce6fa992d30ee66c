package com.talrevia.mapsdk

/**
 * Position helper of the bus-location responses, written from its callers: a Coordinate from the
 * reported latitude and longitude, or null when either is missing (the bus is then drawn at its
 * stop).
 */
object CoordinateUtils {
    @JvmStatic
    fun coordinateOrNull(latitude: Double?, longitude: Double?): Coordinate? =
        if (latitude != null && longitude != null) Coordinate(latitude, longitude) else null
}

/*
 * Holds a latitude and longitude pair as an immutable value.
 */
package com.talrevia.mapsdk

data class Coordinate(
    val latitude: Double,
    val longitude: Double
)

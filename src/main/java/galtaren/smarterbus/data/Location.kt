package galtaren.smarterbus.data

import java.io.Serializable

/**
 * A position in degrees, as kept by LocationStore and LocationTracker.
 */
data class Location(val latitude: Double, val longitude: Double) : Serializable

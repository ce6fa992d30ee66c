/*
 * Pairs a search radius with a map zoom value, with no logic of its own.
 */
package galtaren.smarterbus.data.nearsearch

data class Radius(
    val radius: Int,
    val zoom: Double
)

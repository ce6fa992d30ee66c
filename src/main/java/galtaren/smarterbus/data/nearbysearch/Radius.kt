/*
 * Pairs a search radius with a map zoom level as one value.
 */
package galtaren.smarterbus.data.nearbysearch

data class Radius(
    val radius: Int,
    val zoom: Double)

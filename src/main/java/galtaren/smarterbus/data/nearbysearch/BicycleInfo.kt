/*
 * Pairs a Bicycle with a BikeBrand value in one immutable record.
 */
package galtaren.smarterbus.data.nearbysearch

data class BicycleInfo(
        val bicycle: Bicycle,
        val brand: BikeBrand
)

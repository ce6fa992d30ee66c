/*
 * Pairs one kickboard with the brand record that describes it.
 */
package galtaren.smarterbus.data.nearbysearch

data class KickboardInfo(
    val kickboard: Kickboard,
    val brand: KickboardBrand
)

/*
 * Category entry holding a code, a color and a marker icon.
 */
package galtaren.smarterbus.data.nearbysearch

import galtaren.smarterbus.data.map.MarkerImage

data class NearbySearchCategory(
    val name: String,
    val code: String,
    val color: String,
    val icon: MarkerImage
) {
    /**
     * False only for the exact name "버스"; every other name gives true.
     */
    fun isNetworkRequiredCategory(): Boolean {
        return this.name != "버스"
    }
}

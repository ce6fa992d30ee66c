/*
 * One near-search category: its name, a code string, a hex colour and its marker images.
 */
package galtaren.smarterbus.data.nearsearch

import galtaren.smarterbus.data.map.MarkerImage

data class NearSearchCategory(
        val name: String,
        val code: String,
        val color: String,
        val icon: MarkerImage
) {

    /**
     * False only when name equals the bus-stop entry's name.
     */
    val isNetworkRequiredCategory: Boolean
        get() {
            return this.name != "버스정류장"
        }
}

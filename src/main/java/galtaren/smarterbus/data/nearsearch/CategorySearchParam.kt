/*
 * Inputs for one near search: centre coordinates, radius, a byMyLocation flag and the category.
 */
package galtaren.smarterbus.data.nearsearch

data class CategorySearchParam(
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val byMyLocation: Boolean,
        val category: NearSearchCategory
)

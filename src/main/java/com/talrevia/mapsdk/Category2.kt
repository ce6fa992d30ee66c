/*
 * Holds five nullable strings for a category, and its toString labels the output "Category" rather
 * than Category2.
 */
package com.talrevia.mapsdk

data class Category2(
    val id: String?,
    val name: String?,
    val iconUrl: String?,
    val marker: String?,
    val markerSelected: String?,
) {
    override fun toString(): String =
        "Category(id=$id, name=$name, iconUrl=$iconUrl, marker=$marker, markerSelected=$markerSelected)"
}

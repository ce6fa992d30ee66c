/*
 * Holds one point of interest: its id, coordinate, name, lot-number and road address forms,
 * category name and distance.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng

data class PoiInfo(
    val poiId: Int,
    val latLng: DoppelLatLng,
    val name: String,
    val jibun: String,
    val address: String,
    val roadName: String,
    val roadJibun: String,
    val cateName: String,
    val distance: Int
) {
    /**
     * Prints "Poi" rather than the class name, so the output differs from the default data class
     * string.
     */
    override fun toString(): String =
        "Poi(poiId=$poiId, latLng=$latLng, name=$name, jibun=$jibun, address=$address, roadName=$roadName, " +
            "roadJibun=$roadJibun, cateName=$cateName, distance=$distance)"
}

/*
 * Predicate that selects the marker tag whose data equals the given place, compared with Place's
 * equals.
 */
package galtaren.smarterbus.ui

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

class NearbySearchFragmentOnListClick1(
    private val place: Place
) : (MarkerTag) -> Boolean {

    override fun invoke(markerTag: MarkerTag): Boolean {
        val isSamePlace = markerTag.data == place
        return isSamePlace
    }
}

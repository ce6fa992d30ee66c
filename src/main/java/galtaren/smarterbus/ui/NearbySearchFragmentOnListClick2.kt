/*
 * Predicate that is true for a marker whose MarkerTag data equals the given place; a marker
 * without a MarkerTag never matches.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

class NearbySearchFragmentOnListClick2(
    private val place: Place
) : (InvMarker) -> Boolean {

    override fun invoke(shape: InvMarker): Boolean {
        val isSamePlace = (shape.tag as? MarkerTag)?.data == place
        return isSamePlace
    }
}

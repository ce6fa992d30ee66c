/*
 * Marker predicate that matches when the tagged Place's bike station brand, or its bicycle's
 * brand, equals brandName.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

class NearbySearchFragmentOnCreateView2OnBikeButtonClick2(
    private val brandName: String?
) : (InvMarker) -> Boolean {

    override fun invoke(shape: InvMarker): Boolean {
        val place = (shape.tag as? MarkerTag)?.data as? Place
        // A marker without a Place tag gives null here, which equals a null brandName and so
        // matches.
        val stationBrandMatches = place?.bikeStation?.brand == brandName
        return stationBrandMatches || (
            (shape.tag as? MarkerTag)?.data as? Place
        )?.bicycleInfo?.bicycle?.brand == brandName
    }
}

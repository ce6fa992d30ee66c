/*
 * Marker predicate that is true when the marker's Place has a bike station, or else a bicycle,
 * whose brand equals brandName.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

class NearbySearchFragmentOnCreateView2OnBikeButtonClick1(
    private val brandName: String?
) : (InvMarker) -> Boolean {

    override fun invoke(shape: InvMarker): Boolean {
        val place = (shape.tag as? MarkerTag)?.data as? Place
        // Safe calls yield null for untagged or non-Place markers, so a null brandName also
        // matches those.
        val stationBrandMatches = place?.bikeStation?.brand == brandName
        return stationBrandMatches || (
            (shape.tag as? MarkerTag)?.data as? Place
        )?.bicycleInfo?.bicycle?.brand == brandName
    }
}

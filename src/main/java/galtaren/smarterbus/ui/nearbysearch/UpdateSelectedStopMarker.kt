/*
 * Replaces a marker's tag with the bike marker tag built for the place. If that tag is a MarkerTag
 * and its icon has a selected variant that yields a bitmap, that bitmap becomes the marker's icon.
 * Otherwise the marker keeps its current image.
 */
package galtaren.smarterbus.ui.nearbysearch

import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.utils.getBikeMarkerTag

internal suspend fun NearbySearchFragment.updateSelectedStopMarker(
    marker: InvMarker,
    place: Place
) {
    requireContext().let { context ->
        marker.tag = getBikeMarkerTag(context, place).also {
            if (it is MarkerTag) {
                val selectedMarkerBitmap = it.icon.selectedIcon?.getBitmap(getContext())
                if (selectedMarkerBitmap != null) {
                    marker.setIconImage(InvImage(selectedMarkerBitmap))
                }
            }
        }
    }
}

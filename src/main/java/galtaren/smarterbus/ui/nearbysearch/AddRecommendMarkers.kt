/*
 * Converts recommended CMS places into markers at zIndex 0, lower than the place markers' 1. Each
 * marker is tagged with the shared recommend-place icon and its place, and all of them go to
 * addMarkers in one call.
 */
package galtaren.smarterbus.ui.nearbysearch

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.CmsPlace
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.ui.base.BaseMapFragment

fun BaseMapFragment.addRecommendMarkers(list: List<CmsPlace>) {
    val markers = list.map {
        InvMarker(LatLng(it.latLng.latitude, it.latLng.longitude)).apply {
            this.tag = MarkerTag(
                NearbySearchCategoryData.recommendPlaceMarkerIcon,
                it,
                true
            )
            this.zIndex = 0
        }
    }
    addMarkers(ArrayList(markers))
}

/*
 * Turns each found Place into a map marker on NearbySearchFragment. Kickboard places get an
 * untagged marker, which is handed to addMarkerAsync in a coroutine launched in the view lifecycle
 * scope. Those markers therefore appear after the loop, not during it. All other places are tagged
 * and added at once. The one matching the current bus stop gets a highlight tag and is recorded in
 * selectedStopMarker. highlightSelectedStop then runs under b31.a.
 */
package galtaren.smarterbus.ui

import androidx.lifecycle.lifecycleScope

import com.talrevia.mapsdk.b31
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.p90
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.zr

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.utils.LatLngConverter

suspend fun NearbySearchFragment.addPlaceMarkers(
    places: List<Place>,
    searchParam: CategorySearchParam,
    selectedStopMarker: Ref.ObjectRef<InvMarker>
) {
    for (place in places) {
        val markerTag: MarkerTag

        // The checks run in order, so a place with both a bike station and bicycle info gets the
        // bike station tag.
        if (place.bikeStation != null) {
            markerTag = LatLngConverter.createBikeStationMarkerTag(context as lh2?, place)
        } else if (place.bicycleInfo != null) {
            markerTag = LatLngConverter.createBicycleMarkerTag(context as lh2?, place)
        } else {
            markerTag = MarkerTag(searchParam.category.icon, place)
        }

        if (place.kickboardInfo != null) {
            // This marker stays untagged here; markerTag is passed to addMarkerAsync together with
            // the brand image URLs.
            val marker = InvMarker(LatLng(place.latitude, place.longitude)).apply { zIndex = 1 }
            val brandImageUrl = place.kickboardInfo?.brand?.markerImageUrl
            val selectedImageUrl = place.kickboardInfo?.brand?.markerSelectedImageUrl

            // Brand images are loaded asynchronously before the marker is added
            viewLifecycleOwner.lifecycleScope.launch(p90.a + zr(CoroutineExceptionHandler.Key)) {
                addMarkerAsync(brandImageUrl, selectedImageUrl, markerTag, marker)
            }
        } else {
            val marker = InvMarker(LatLng(place.latitude, place.longitude)).apply {
                tag = markerTag
                zIndex = 1
            }

            // Highlight the marker of the currently selected bus stop
            val stop = busStop
            // The highlight is skipped entirely while user tracking is on.
            if (stop != null && !isUserTracking()) {
                // A stop matches only when both apiId and localInfoId equal those of the
                // fragment's current stop.
                if (place.busStop?.apiId == stop.apiId && place.busStop?.localInfoId == stop.localInfoId) {
                    marker.tag = MarkerTag(
                        MarkerImage(
                            Icon(R.drawable.ic_current_busstop_highlight),
                            Icon(R.drawable.ic_current_busstop_blue_highlight)
                        ),
                        place,
                        true
                    )
                    // If several places match, the last one processed ends up in the ref.
                    selectedStopMarker.element = marker
                }
            }
            addMarker(marker, true)
        }
    }

    // The ref is left unchanged by the loop when nothing matched, and launched kickboard
    // coroutines may still be running at this point.
    withContext(b31.a) {
        highlightSelectedStop(selectedStopMarker, searchParam, this@addPlaceMarkers)
    }
}

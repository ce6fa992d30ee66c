/*
 * Turns places into map markers at zIndex 1, then moves the camera for the category. Places with
 * kickboard info go through addMarkerAsync with the brand's marker image URLs. Other places are
 * added directly, and a stop matching the view model's selected bus stop gets the selected tag.
 * That marker is written into selectedStopMarker, which the camera move reads at the end.
 */
package galtaren.smarterbus.ui.nearbysearch

import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.shapes.InvMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.same
import galtaren.smarterbus.utils.getMarkerTag
import kotlinx.coroutines.Dispatchers

internal suspend fun NearbySearchFragment.addPlaceMarkers(
    list: List<Place>,
    categorySearchParam: CategorySearchParam,
    selectedStopMarker: Ref.ObjectRef<InvMarker>
) {
    list.forEach {
        val markerTag =
            getMarkerTag(requireContext(), categorySearchParam.category.icon, it, false)
        if (it.kickboardInfo != null) {
            val marker = InvMarker(LatLng(it.getLatitude(), it.getLongitude())).apply {
                this.zIndex = 1
                addMarkerAsync(
                    this,
                    markerTag,
                    it.kickboardInfo?.brand?.markerImageUrl,
                    it.kickboardInfo?.brand?.markerSelectedImageUrl
                )
            }
        } else {
            val marker = InvMarker(LatLng(it.getLatitude(), it.getLongitude())).apply {
                this.tag = markerTag
                this.zIndex = 1
                viewModel.selectedBusStop?.let { busStop ->
                    if (!isTracking() && it.busStop?.same(busStop).orFalse()) {
                        this.tag = getMarkerTag(requireContext(), null, it, true)
                        selectedStopMarker.element = this
                    }
                }
            }
            addMarker(marker, true)
        }
    }
    // The camera moves on Main only after every marker in the list has been handed over.
    withContext(Dispatchers.Main) {
        moveCameraForCategory(selectedStopMarker.element, categorySearchParam)
    }
}

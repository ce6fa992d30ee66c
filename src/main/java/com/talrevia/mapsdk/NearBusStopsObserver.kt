package com.talrevia.mapsdk

import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

/**
 * Shows the bus stops found around the map centre ("nearBusStop") on the result map: each stop
 * becomes a marker with the bus category icon; an empty result names the radius in a toast and
 * removes the earlier stop markers. Written from its caller, as NearbySearchResultHandler does
 * for the nearby map.
 */
class NearBusStopsObserver(val fragment: NearbySearchResultFragment) : (NearbySearchResult) -> Unit {
    /** The stop markers that this observer put on the map, kept apart from the fragment's markers. */
    private val markers = ArrayList<InvMarker>()

    override fun invoke(result: NearbySearchResult) {
        when (result) {
            is NearbySearchResult.Success -> {
                for (place in result.places) {
                    markers.add(
                        InvMarker(LatLng(place.getLatitude(), place.getLongitude())).apply {
                            setTag(MarkerTag(NearbySearchCategoryData.busCategory.icon, place))
                        }
                    )
                    fragment.addMarker(markers.last(), true)
                }
            }
            is NearbySearchResult.Empty -> {
                fragment.activity?.showToast("반경 ${result.searchParams.radius}m 이내에 정류장이 없습니다.")
                fragment.removeMarkers(markers)
                markers.clear()
            }
            else -> {}
        }
    }
}

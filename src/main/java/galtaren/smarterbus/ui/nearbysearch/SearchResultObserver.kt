/*
 * Turns each nearby-search state into UI changes on the fragment. Loading clears the selection and
 * non-persistent markers and empties the two bike tab lists and the general list. Empty shows a
 * toast and hides the bottom sheet, and Error shows a toast. Success sends places either to the
 * bike tabs or to the general list, then rebuilds the brand toggle buttons and the result markers.
 * Both rebuilds run as coroutines in the view lifecycle scope.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrevia.mapsdk.BikeStationListFragment
import com.talrevia.mapsdk.BicycleListFragment
import com.talrevia.mapsdk.style.shapes.InvMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place
import com.talrevia.mapsdk.showToast
import com.talrevia.mapsdk.showToastRes

class SearchResultObserver(private val fragment: NearbySearchFragment) : (NearbySearchResult) -> Unit {

    override fun invoke(searchResult: NearbySearchResult) {
        when (searchResult) {
            NearbySearchResult.Loading -> {
                // 마커 제거
                fragment.clearSelection()
                fragment.clearNonPersistentMarkers()
                (fragment.bikeTabAdapter.fragment.childFragmentManager.fragments
                    .firstOrNull { it is BikeStationListFragment } as? BikeStationListFragment)?.also { blf ->
                    val emptyResult = listOf<Place>()
                    // The station tab keeps the bus stop name as its keyword while its list is
                    // empty; this is null when no stop item is set.
                    val stationName = fragment.busStopItem?.name
                    blf.places = emptyResult
                    blf.currentLocation = null
                    blf.keyword = stationName
                    blf.adapter.submitList(emptyResult)
                }
                (fragment.bikeTabAdapter.fragment.childFragmentManager.fragments
                    .firstOrNull { it is BicycleListFragment } as? BicycleListFragment)?.also { blf ->
                    val emptyResult = listOf<Place>()
                    blf.places = emptyResult
                    blf.userLocation = null
                    blf.adapter.submitList(emptyResult)
                }
                fragment.listAdapter.placeList = listOf()
                // The anchor location is the bus stop coordinates when a stop is set, otherwise
                // the user's position; Success uses the same rule.
                fragment.listAdapter.location = (
                    if (fragment.hasBusStop) fragment.busStopLatLng else fragment.userLatLng
                )
                // placeList is replaced by assignment rather than submitted for diffing, so the
                // whole list has to be redrawn.
                fragment.listAdapter.notifyDataSetChanged()
                fragment.binding.bikeToggle.removeAllViews()
            }
            is NearbySearchResult.Empty -> {
                val searchParams = searchResult.searchParams
                fragment.activity?.let { it.showToast(searchParams.getEmptyResultText()) }
                // An empty result hides the sheet entirely instead of showing an empty list.
                fragment.behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            is NearbySearchResult.Error -> {
                fragment.activity?.let { it.showToastRes(R.string.toast_msg_api_failed) }
            }
            is NearbySearchResult.Success -> {
                val places = searchResult.places
                val searchParams = searchResult.searchParams
                if (searchParams.byMyLocation) {
                    // A search around the user's own location shows no bus stop header.
                    fragment.binding.setBusStop(null)
                } else {
                    fragment.binding.setBusStop(fragment.busStopItem)
                }
                // The category is matched by its name string. The bike category fills the two bike
                // tabs, and every other category fills the general list.
                if (searchParams.category.name == "자전거") {
                    val location =
                        if (fragment.hasBusStop) fragment.busStopLatLng else fragment.userLatLng
                    (fragment.bikeTabAdapter.fragment.childFragmentManager.fragments
                        .firstOrNull { it is BikeStationListFragment } as? BikeStationListFragment)?.also { blf ->
                        val stationPlaces = places.filter { it.bikeStation != null }
                        val stationName = fragment.busStopItem?.name
                        // The station tab gets only places with a bikeStation, and the bicycle tab
                        // only places with bicycleInfo; a place with both shows in both tabs.
                        blf.places = stationPlaces
                        blf.currentLocation = location
                        blf.keyword = stationName
                        blf.adapter.submitList(stationPlaces)
                    }
                    (fragment.bikeTabAdapter.fragment.childFragmentManager.fragments
                        .firstOrNull { it is BicycleListFragment } as? BicycleListFragment)?.also { blf ->
                        val bicyclePlaces = places.filter { it.bicycleInfo != null }
                        blf.places = bicyclePlaces
                        blf.userLocation = location
                        blf.adapter.submitList(bicyclePlaces)
                    }
                } else {
                    fragment.listAdapter.placeList = places
                    fragment.listAdapter.location = (
                        if (fragment.hasBusStop) fragment.busStopLatLng else fragment.userLatLng
                    )
                    fragment.listAdapter.notifyDataSetChanged()
                }
                // Old toggle buttons are removed right away, before the coroutine below adds the
                // new ones.
                fragment.binding.bikeToggle.removeAllViews()
                // Bike Brand Buttons
                val brandList = (places.mapNotNull { it.bikeStation?.brandDetail }.distinct() +
                        places.mapNotNull { it.bicycleInfo?.brand }.distinct())
                // Brands are made distinct only within each group before the groups are joined. So
                // stations [A, A, B] and bicycles [B] give [A, B, B].
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.updateBikeToggleButton(brandList)
                }
                // Search Result Markers
                val tempMarker = Ref.ObjectRef<InvMarker>()
                // Each result gets a new, empty reference holder, which addPlaceMarkers receives
                // and may fill with a marker.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.addPlaceMarkers(places, searchParams, tempMarker)
                }
            }
        }
    }
}

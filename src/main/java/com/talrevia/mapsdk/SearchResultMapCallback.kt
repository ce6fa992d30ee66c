/*
 * Turns the nearby search result list into map markers and decides where the camera goes. If the
 * fragment holds a preselected searchable, only the marker whose place matches it is selected and
 * focused. Otherwise every result's position feeds a bounds builder, and the camera either fits
 * them all or centres on a single one. The fragment's searchable is cleared after each run, so a
 * preselection applies only once.
 */
package com.talrevia.mapsdk

import android.view.View
import android.widget.FrameLayout
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.toast.Adm
import galtaren.smarterbus.data.toast.Poi
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

/**
 * Reacts to the result list state: 0 clears the map and hides the ad,
 * 1 shows the search results as markers and shows the ad again.
 */
class SearchResultMapCallback(val fragment: NearbySearchResultFragment) : (Int?) -> Unit {
    /**
     * Any other event value, null included, does nothing.
     */
    override fun invoke(event: Int?) {
        if (event == 0) {
            fragment.clearNonPersistentMarkers()
            fragment.clearSelection()
            fragment.activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
            fragment.adVisible = false
        } else if (event == 1) {
            // A null binding.mGpsOk counts as not selected and gives UserTrackingMode.None.
            fragment.map?.setUserTrackingMode(if (fragment.binding.mGpsOk == true) UserTrackingMode.NoTracking else UserTrackingMode.None)
            val builder = LatLngBounds.Builder()
            val points = fragment.listAdapter.searchResultList
                .filter { it.latitude() != null && it.longitude() != null }
            var fitBoundsCount = 0
            var lastMarker: InvMarker? = null
            var mapMarker: InvMarker? = null

            points.forEach { searchable ->
                val marker = InvMarker(LatLng(searchable.latitude()!!, searchable.longitude()!!)).apply {
                    setTag(
                        MarkerTag(
                            MarkerImage(
                                Icon(R.drawable.ic_place_normal),
                                Icon(R.drawable.ic_place_select)
                            ),
                            Place(searchable)
                        )
                    )
                }

                // With a preselection, a match needs the same class plus equal POI ids for Poi, or
                // equal full addresses for Adm. Without a preselection, every point is counted
                // into the bounds.
                fragment.searchable?.let {
                    // A POI id of 0 is not unique, so such POIs are matched by name as well
                    val flag = it::class.java == searchable::class.java && it is Poi && searchable is Poi &&
                        it.poiId == searchable.poiId &&
                        (it.poiId != 0 || it.name == searchable.name) ||
                        it::class.java == searchable::class.java && it is Adm && searchable is Adm &&
                        it.fullAddress == searchable.fullAddress
                    // If several results match, the last one wins.
                    if (flag) {
                        mapMarker = marker
                    }
                } ?: run {
                    fitBoundsCount++
                    builder.include(LatLng(searchable.latitude()!!, searchable.longitude()!!))
                    lastMarker = marker
                }

                fragment.addMarker(marker, true)
            }

            if (fragment.searchable == null) {
                // For example, one located result gives a count of 1 and zooms to it at level 15,
                // while three give a bounds fit. A count of 0 means there were no located results,
                // so lastMarker is null and the camera does not move.
                when (fitBoundsCount) {
                    0 -> {
                        lastMarker?.let {
                            it.onClick()
                            fragment.moveCamera(it.position, zoom = 15.0)
                        }
                    }
                    1 -> {
                        lastMarker?.let {
                            it.onClick()
                            fragment.moveCamera(it.position, zoom = 15.0)
                        }
                    }
                    else -> fragment.fitBounds(builder.build())
                }
            } else {
                // If no result matched the preselection, the camera stays where it is.
                mapMarker?.let {
                    it.onClick()
                    fragment.moveCamera(it.position, zoom = 15.0)
                }
            }

            // Because it is cleared here, the next run fits bounds again unless a new preselection
            // is set.
            fragment.searchable = null
            fragment.activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
            fragment.adVisible = true
        }
    }
}

/*
 * Refreshes the nearby search screen in search-around mode, searching at the known location or
 * else requesting a location first.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

class NearbySearchRefreshAction(
    @JvmField val fragment: NearbySearchResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.updateSearchAroundMode(true)
        val location = fragment.currentLocation
        // The list is cleared before the search so old rows don't sit beside new results, and the
        // return skips the location request.
        if (location != null) {
            fragment.listAdapter.clear()
            fragment.viewModel.searchNearby(
                fragment.keyword,
                location.latitude,
                location.longitude,
                fragment.sortType
            )
            return
        }

        LocationProvider(fragment.requireContext()).requestLocation(
            NearbySearchResultFragment.NearbySearchLocationListener(fragment)
        )
    }
}

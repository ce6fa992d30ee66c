/*
 * Runs the nearby search again around the user when invoked. It switches the fragment to
 * around-my-location mode and then searches at the stored current location with the current sort;
 * if no location is known, it requests one through vf2 instead.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.vf2
import com.talrevia.mapsdk.xe1

internal class ReloadWithLocation(
    private val fragment: NearbySearchResultFragment,
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            setSearchAroundMyLocation(true)
            val currentLocation = currentLocation
            if (currentLocation != null) {
                listAdapter.clear()
                viewModel.search(
                    keyword,
                    currentLocation.lat,
                    currentLocation.lng,
                    searchSortMode
                )
            } else {
                vf2(requireContext()).a(xe1(this))
            }
        }
    }
}

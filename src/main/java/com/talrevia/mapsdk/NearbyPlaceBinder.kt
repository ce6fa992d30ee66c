/*
 * Binds a place lookup result into a fragment. It prefers the second place of the pair, falls back
 * to the first (which may be null), and then adds the fragment's current location. Executing
 * pending bindings updates the views at once instead of on the next frame.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

class NearbyPlaceBinder(
    private val fragment: NearbySearchResultFragment
) : (Pair<Place?, Place?>) -> Unit {

    override fun invoke(result: Pair<Place?, Place?>) {
        val place = result.second ?: result.first
        fragment.binding.setPlace(place)
        fragment.binding.setResult(fragment.currentLocation)
        fragment.binding.executePendingBindings()
    }
}

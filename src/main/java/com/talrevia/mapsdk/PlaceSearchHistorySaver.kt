/*
 * Records the keyword in an array's first element in place search history, then searches for it.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment

class PlaceSearchHistorySaver(
    @JvmField val fragment: NearbySearchPlaceFragment
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // A non-array or empty input throws here.
        val array = input as Array<*>
        val keyword = array[0] as? String
        if (keyword != null) {
            // When bus() returns null, history is skipped but the search still runs.
            fragment.data.bus()?.insertPlaceSearchHistory(keyword)
            fragment.search(keyword)
            return Unit
        }
        return null
    }
}

/*
 * Takes a result array whose first element is a station list, and opens the subway app for the
 * first station's region and code.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

class NearbySearchResultFunction(val fragment: NearbySearchFragment) :
    Function<Any, Any> {
    override fun apply(input: Any?): Any? {
        // A null or non-array input throws, and a first element that is not a list opens nothing.
        val list =
            (input as Array<*>)[0] as? List<*>
        if(list != null) {
            val station = list.firstOrNull() as SubwayStationInfo?
            if (station != null) {
                openSubwayApp(
                    fragment.requireActivity(),
                    station.station.region,
                    station.station.code
                )
            }
        }

        // The result is always null.
        return null
    }
}

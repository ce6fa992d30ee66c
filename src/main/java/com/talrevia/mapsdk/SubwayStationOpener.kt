/*
 * Function callback whose first argument is a station list. The first station's region and code
 * open the subway app through the fragment's activity. A null list does nothing, and the result is
 * always null.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import galtaren.smarterbus.data.nearbysearch.SubwayStation
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

class SubwayStationOpener(private val fragment: NearbySearchResultFragment) : Function<Any, Any> {
    override fun apply(input: Any): Any? {
        val args = input as Array<*>
        @Suppress("UNCHECKED_CAST")
        val subwayStations = args[0] as List<SubwayStation>?
        subwayStations?.let {
            openSubwayApp(fragment.requireActivity(), it[0].region, it[0].code)
        }

        return null
    }
}

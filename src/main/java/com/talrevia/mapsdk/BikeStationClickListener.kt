package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

/**
 * Row click of the bike station list: the nearby map that holds the list (its parent fragment)
 * selects the station's marker. Written from its caller.
 */
class BikeStationClickListener(
    private val fragment: BikeStationListFragment,
    private val holder: BikeStationListFragment.BikeStationViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.parentFragment as? NearbySearchFragment)?.selectPlace(holder.place)
    }
}

package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

/**
 * Row click of the bicycle list: the nearby map that holds the list (its parent fragment) selects
 * the bicycle's marker. Written from its caller.
 */
class BicycleItemClickListener(
    private val fragment: BicycleListFragment,
    private val holder: BicycleListFragment.BicycleViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (fragment.parentFragment as? NearbySearchFragment)?.selectPlace(holder.place)
    }
}

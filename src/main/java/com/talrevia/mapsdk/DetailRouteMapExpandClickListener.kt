package com.talrevia.mapsdk

import android.view.View

/** Expand icon of the route map screen: hides the route info panel so the map fills the screen. */
class DetailRouteMapExpandClickListener(private val binding: BusRouteHeaderBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.secondContainer.visibility = View.GONE
        binding.iconThird.visibility = View.GONE
        binding.iconFirst.visibility = View.VISIBLE
    }
}

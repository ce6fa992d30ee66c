package com.talrevia.mapsdk

import android.view.View

/** Collapse icon of the route map screen: shows the route info panel again and swaps the icons. */
class DetailRouteMapCollapseClickListener(private val binding: BusRouteHeaderBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.secondContainer.visibility = View.VISIBLE
        binding.iconThird.visibility = View.VISIBLE
        binding.iconFirst.visibility = View.GONE
    }
}

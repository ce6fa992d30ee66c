package com.talrevia.mapsdk

import android.view.View

class ExpandCollapseClickListener(private val holder: BusRouteHeaderBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // secondContainer, iconThird and iconFirst are detail_route_map's route info layout and its
        // expand and collapse icons. Nothing is hidden again here; every click leaves the same
        // expanded state.
        holder.secondContainer.visibility = View.VISIBLE
        holder.iconThird.visibility = View.VISIBLE
        holder.iconFirst.visibility = View.GONE
    }
}

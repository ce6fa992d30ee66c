package com.talrevia.mapsdk

import android.view.View

class ExpandCollapseClickListener(private val holder: BusRouteHeaderBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing is hidden again here; every click leaves the same expanded state.
        holder.routeInfoLayout.visibility = View.VISIBLE
        holder.expandIv.visibility = View.VISIBLE
        holder.collapseIv.visibility = View.GONE
    }
}

package com.talrevia.mapsdk

import android.view.View

class BusItemClickListener(
    val callback: RouteClickHandler,
    val holder: BusListAdapter.RouteViewHolder
) : View.OnClickListener {
    /**
     * holder.bus is read at click time, so a recycled holder reports its current bus.
     */
    override fun onClick(view: View) {
        callback.invoke(holder.bus)
    }
}

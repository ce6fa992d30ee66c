/*
 * Passes the holder's route to the adapter's selection callback on click; a null route throws.
 */
package com.talrevia.mapsdk

import android.view.View

class RouteClickListener(
    private val target: RouteListAdapter,
    private val holder: RouteListAdapter.RouteViewHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        target.routeListItemSelectListener.invoke(holder.route!!)
    }
}

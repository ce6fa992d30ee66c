/*
 * Builds the info window view for a bus map marker. The marker tag must hold a BusItem, which is
 * bound into a freshly inflated layout whose background can show the travel direction.
 */
package com.talrevia.mapsdk

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.style.shapes.InvInfoWindow
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.ui.routemap.DetailRouteMapFragment

class BusInfoWindowAdapter(
    val fragment: DetailRouteMapFragment,
    val showDirection: Boolean
) : InvInfoWindowViewAdapter() {

    override fun getView(marker: InvInfoWindow): View {
        val bus = marker.tag as BusItem
        val binding = DataBindingUtil.inflate<BusItemBinding>(
            LayoutInflater.from(fragment.activity),
            R.layout.view_realtime_bus_info,
            null,
            false
        )
        binding.setBusItem(bus)
        // Without direction the neutral box is used; with it, isUpLine picks the up or down
        // variant.
        val bgRes = if (!showDirection) R.drawable.bus_info_box_4 else if (bus.isUpLine) R.drawable.bus_info_box_4_up else R.drawable.bus_info_box_4_down
        binding.actionLayout.setBackgroundResource(bgRes)
        // Bindings are applied now so the returned view already shows the bus data.
        binding.executePendingBindings()
        return binding.getRoot()
    }
}

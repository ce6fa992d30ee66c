/*
 * Lists bus routes for picking an alarm. Each row shows the route name, colored by bus type, along
 * with its sub-name and next direction. The route whose id matches selectedAlarm gets a marker and
 * a tinted background. Taps go to RouteClickListener together with the holder, whose route field
 * follows the current bind.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem

class RouteListAdapter(
    val data: Data?,
    val routeListItemSelectListener: (BusRouteItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting selectedAlarm or routes does not redraw rows by itself, so the caller must notify
     * the adapter.
     */
    var selectedAlarm: RideOffAlarmHistory? = null
    var routes: List<BusRouteItem> = listOf()

    override fun getItemCount(): Int {
        return routes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RouteViewHolder
        val route = routes[position]
        viewHolder.route = route

        val binding = viewHolder.binding
        binding.busRouteNameTv.text = route.busRouteName
        binding.busRouteInfoTv.text = route.getSubName()

        // When data is null, the direction text and name color are left as they were.
        data?.let {
            val nextDirection = route.getNextDirctionName(it)
            binding.busDirectionTv.text = nextDirection

            val busTypeColor = it.bus().getBusTypeColor(route.busType)
            // Color.parseColor throws IllegalArgumentException if getBusTypeColor returns a string
            // it cannot parse, such as "#12".
            val routeTypeColor = Color.parseColor(busTypeColor)
            binding.busRouteNameTv.setTextColor(routeTypeColor)
        }

        val recentAlarm = selectedAlarm
        val recentRouteId = recentAlarm?.routeId ?: ""
        // Both the marker and the background are set on every bind, either way, so a reused row
        // loses a highlight left from its last route.
        val isAlarmRoute = recentRouteId == route.busRouteApiId
        binding.recentAlarmSetIv.visibility = if (isAlarmRoute) View.VISIBLE else View.GONE

        val backgroundResId = if (isAlarmRoute) R.color.c_f3f8ff else R.color.white
        binding.root.setBackgroundResource(backgroundResId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecentAlarmItemBindingBase>(
            LayoutInflater.from(parent.context), R.layout.ride_alarm_route_item,
            parent, false
        )
        return RouteViewHolder(binding)
    }


    inner class RouteViewHolder(val binding: RecentAlarmItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rewritten on each bind, so a click sees the route this reused holder shows now.
         */
        var route: BusRouteItem? = null

        init {
            binding.root.setOnClickListener(
                RouteClickListener(
                    this@RouteListAdapter,
                    this
                )
            )
        }
    }
}

/*
 * Fragment listing night bus routes passed to it as a JSON string. onCreateView parses the list
 * with Gson and submits it to a ListAdapter. The adapter's diff callback treats routes as the same
 * item when city code and route id match. Each row shows the route name in the route's colour, the
 * start and end stops joined by an arrow image, and last-bus times for weekdays and weekends. Row
 * clicks go to a NightBusRouteClickAction bound to this fragment.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.nightbus.NightBusRouteClickAction
import galtaren.smarterbus.data.Data

@AndroidEntryPoint
class NightBusRouteListFragment : HiltFragmentBase2() {
    /**
     * Subclassing TypeToken keeps the generic element type, so Gson builds NightBus objects rather
     * than untyped maps.
     */
    class RouteListType : TypeToken<List<NightBus>>()

    inner class RouteViewHolder(
        binding: NightBusItemBinding,
        onClick: NightBusRouteClickAction
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: NightBusItemBinding
        /**
         * Updated on every bind, so it names the route the row currently shows. It is null before
         * the first bind.
         */
        var route: NightBus? = null

        init {
            this.binding = binding
            // The listener is set once per holder and is given the holder itself, not a fixed
            // route.
            binding.root.setOnClickListener(BusItemClickListener(onClick, this))
        }
    }

    class RouteDiffCallback : DiffUtil.ItemCallback<NightBus>() {
        override fun areItemsTheSame(oldItem: NightBus, newItem: NightBus): Boolean {
            return oldItem.cityCode == newItem.cityCode && oldItem.routeId == newItem.routeId
        }

        /**
         * Content checks use NightBus.equals, so any field difference rebinds the row.
         */
        override fun areContentsTheSame(oldItem: NightBus, newItem: NightBus): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * diffCallback is an outer property set when the fragment is constructed. It is ready before
     * onCreateView creates this adapter.
     */
    inner class RouteAdapter : ListAdapter<NightBus, RecyclerView.ViewHolder>(diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<NightBusItemBinding>(inflater, R.layout.night_bus_item, parent, false)
            val onClick = NightBusRouteClickAction(this@NightBusRouteListFragment)
            return RouteViewHolder(binding, onClick)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as RouteViewHolder
            val route = getItem(position)
            holder.route = route
            val binding = holder.binding
            val context = binding.getRoot().context
            val arrowSpan = ImageSpan(context, R.drawable.bs_ic_search_arrow_1, ImageSpan.ALIGN_BASELINE)
            // Example: with startStop "AB" and endStop "CD" the text is "AB # CD". The '#' sits at
            // index 3, which is startStop.length + 1, so the span [3, 4) covers only that
            // character.
            val stops = route.startStop + " # " + route.endStop
            val spannable = SpannableStringBuilder(stops)
            // the "#" placeholder between the two stops is drawn as an arrow
            spannable.setSpan(
                arrowSpan,
                route.startStop.length + 1,
                route.startStop.length + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The colour is stored without '#'; for example, "FF0000" becomes "#FF0000", which is
            // red. A null, empty or malformed value makes parseColor throw, and the colour stays
            // black.
            val hex = "#" + route.color
            var color = Color.BLACK
            try {
                color = Color.parseColor(hex)
            } catch (ignored: Exception) {
            }

            binding.subtitleView.setTextColor(color)
            binding.subtitleView.text = route.routeName
            binding.detailView.setText(spannable)
            // The Korean labels mean weekday and weekend, each followed by its last-bus time.
            val title = "평일 " + route.lastOnWeekdays + ", 주말 " + route.lastOnWeekends
            binding.titleView.text = title
        }
    }

    /**
     * These are assigned in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerViewDataBinding
    lateinit var adapter: RouteAdapter
    lateinit var routes: List<NightBus>

    @Inject
    @JvmField
    var data: Data? = null

    val diffCallback = RouteDiffCallback()

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedState: Bundle?
    ): View {
        // If the argument is missing, fromJson gets null and returns null. If the JSON is
        // malformed, the exception is caught. Both cases end as an empty list.
        routes = try {
            val type = RouteListType().type
            val gson = Gson()
            gson.fromJson<List<NightBus>?>(arguments?.getString("ARG_ROUTE_LIST"), type)
        } catch (e: Exception) {
            null
        } ?: emptyList()

        // Inflated with no parent; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.night_bus_route_list_fragment, null, false)
        adapter = RouteAdapter()
        binding.recyclerView.setItemAnimator(null) //애니메이션 안쓰기 위함
        RecyclerViewScroller.attach(binding.recyclerView)

        binding.recyclerView.adapter = adapter
        adapter.submitList(routes)

        return binding.getRoot()
    }
}

/*
 * Lets the user pick bus routes at one stop for a 4x2 widget. Arguments supply the stop, a flag,
 * the previously chosen routes and the widget id. The chosen routes are loaded into `selectMap`,
 * keyed by unique id. Each `onResume` starts a request for the routes related to the stop.
 * `RouteAdapter.render` stores a route list, refreshes the rows and re-enables OK whenever
 * `selectMap` holds anything. The shared `Data` object follows the fragment's pause, resume and
 * destroy.
 */
package galtaren.smarterbus.ui

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.cq0
import com.talrevia.mapsdk.dq0
import com.talrevia.mapsdk.lm1
import com.talrevia.mapsdk.nm1
import com.talrevia.mapsdk.om1
import com.talrevia.mapsdk.su
import com.talrevia.mapsdk.v8
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.uniqueId
import java.util.ArrayList
import java.util.HashMap

/**
 * 여러 버스 선택 화면
 */
class Widget4x2SettingRouteFragment : Fragment(), MiniViewModelOwner {
    lateinit var viewModel: MiniViewModel

    lateinit var binding: lm1
    lateinit var data: Data
    /**
     * Null until `onCreateView` creates it.
     */
    var adapter: RouteAdapter? = null

    /**
     * Read from argument 0, and `onResume` dereferences it with `!!`, so a missing stop throws
     * there.
     */
    var busStop: BusStopItem? = null
    /**
     * Comes from argument 3 and is false when that argument is null.
     */
    var hasSelection = false
    var widgetId = 0
    var pendingCount = 0

    /**
     * Because entries are keyed by `uniqueId`, a route passed in twice keeps a single entry, with
     * the last one put winning.
     */
    val selectMap = HashMap<String, BusRouteItem>()

    init {
        bp0.e(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        bp0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        bp0.b(this)
    }

    override fun a(manager: FragmentManager, os: Array<Any>) {
        bp0.c(this, manager, os)
    }

    override fun b(): Boolean = bp0.d(this)

    override fun d(type: MiniType) {
        bp0.f(this, type)
    }

    override fun e(): MiniViewModel = bp0.g(this)

    /**
     * OK starts disabled, and `render` later recomputes it from `selectMap`.
     */
    override fun j(vm: MiniViewModel) {
        with(vm) {
            g("버스 선택", "title")
            g(false, "okBtn_enabled")
            d("back", su(vm, 1))
            d("route_all_select", nm1(vm, this@Widget4x2SettingRouteFragment))
            d("route_select", cq0(1, this@Widget4x2SettingRouteFragment, vm))
            d("setting", dq0(this@Widget4x2SettingRouteFragment, 2))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // `requireContext` throws `IllegalStateException` if the fragment is not attached.
        data = Data.instance(requireContext())

        viewModel = e()
        busStop = viewModel.getArgument(0) as BusStopItem?
        hasSelection = (viewModel.getArgument(3) as Boolean?) ?: false

        // Any exception here, such as a wrong type for argument 1 or a null argument 2, falls
        // through to the intent. Routes already put stay in `selectMap`: with two saved routes and
        // no argument 2, the map holds both and `widgetId` comes from the intent.
        try {
            // previously selected routes, keyed by their unique id
            (viewModel.getArgument(1) as ArrayList<FavoriteAndHistoryItem>?)?.forEach {
                selectMap.put(it.busRouteItem.uniqueId, it.busRouteItem)
            }

            // This non-null cast throws when argument 2 is null or not an `Int`, which sends
            // control to the catch.
            widgetId = viewModel.getArgument(2) as Int
        } catch (e: Exception) {
            widgetId = getActivity()?.intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.widget4x2_setting_route, container, false)
        binding.apply {
            f(viewModel)
            d(this@Widget4x2SettingRouteFragment.data)
            e(this@Widget4x2SettingRouteFragment)
            this@Widget4x2SettingRouteFragment.adapter =
                RouteAdapter(viewModel, this@Widget4x2SettingRouteFragment.data, this@Widget4x2SettingRouteFragment)
            b.adapter = this@Widget4x2SettingRouteFragment.adapter

            // A span count of 1 gives a single column of route rows.
            b.layoutManager = GridLayoutManager(context, 1)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the `Data.instance` call in `onCreateView`.
        data.destroy()
    }

    override fun onPause() {
        super.onPause()

        data.pause()
    }

    override fun onResume() {
        super.onResume()

        getActivity()?.findViewById<FrameLayout?>(R.id.adViewContainer)?.visibility = View.VISIBLE
        data.resume()

        // Re-requested on every resume, and rows only change once `render` is handed a list.
        data.bus().startGetRelatedRouteOfBusStop(v8(this), busStop!!)

        // Applies any pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    class RouteHolder(val binding: om1) : RecyclerView.ViewHolder(binding.root)

    class RouteAdapter(val viewModel: MiniViewModel,
                       val data: Data,
                       val uiFragment: Widget4x2SettingRouteFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<BusRouteItem>? = null

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // `getOrNull` leaves a holder unbound rather than throwing when the position is past
            // the end.
            items?.getOrNull(position)?.also {
                with((holder as RouteHolder).binding) {
                    e(it)
                    this
                }.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return RouteHolder(
                DataBindingUtil.inflate<om1>(LayoutInflater.from(parent.context),
                    R.layout.widget4x2_setting_route_row, parent, false).also {
                    // Unlike the 2x1 rows, the fragment itself is not bound to each row.
                    it.f(viewModel)
                    it.d(data)
                })
        }

        /**
         * Replaces the whole list and rebinds every row, then updates the fragment's binding.
         */
        fun render(items: List<BusRouteItem>?) {
            this.items = items

            notifyDataSetChanged()

            uiFragment.binding.apply {
                // The value depends on `selectMap`, not on `items`. For example, 0 selected routes
                // gives false, while 1 or more gives true, even if the new list is empty.
                f(viewModel.apply { g(uiFragment.selectMap.isNotEmpty(), "okBtn_enabled") })
                e(uiFragment)
            }.executePendingBindings()
        }
    }

    companion object {
        const val defaultCode = 0x0
    }
}

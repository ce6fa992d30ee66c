/*
 * Shows a bus stop's routes as a checklist for configuring a 4x2 home-screen widget, and tracks
 * which routes are selected. readArguments fills stopItem, selectedRoutes, appWidgetId and isDark
 * from the view-model arguments, and setupObservers then needs stopItem to be non-null before it
 * requests the stop's related routes. Tapping a row changes the route's isChecked flag and
 * selectedRoutes together, then calls render, which redraws the list and updates the two buttons.
 * selectedRoutes is shared between the adapter's click handler and the button listeners, which
 * each receive this fragment.
 */
package galtaren.smarterbus.ui.appwidget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.HiltWidget4x2SettingRouteFragment
import com.talrevia.mapsdk.Widget4x2RouteBackClickListener
import com.talrevia.mapsdk.RouteSelectionClickListener
import com.talrevia.mapsdk.SaveWidgetClickListener
import com.talrevia.mapsdk.Widget4x2RelatedRoutesListener
import com.talrevia.mapsdk.BaseButtonBinding
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talsalio.mini.MiniType
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talrevia.mapsdk.Widget4x2SettingRouteItemBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

@AndroidEntryPoint
class Widget4x2SettingRouteFragment : HiltWidget4x2SettingRouteFragment<BaseButtonBinding>(), MiniViewModelOwner {



    /**
     * Keyed by getUniqueId, so a route appears at most once and a second toggle removes it. Seeded
     * from argument 1, and render reads its size.
     */
    val selectedRoutes: HashMap<String, BusRouteItem> = hashMapOf()

    @get:JvmName("getWidgetRouteViewModel")
    lateinit var viewModel: MiniViewModel
    var stopItem: BusStopItem? = null
    /**
     * Stays false when argument 3 is absent or null.
     */
    var isDark: Boolean = false

    @Inject
    lateinit var data: Data

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun attachViewModel(vm: MiniViewModel) {}

    override fun initialize(manager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    override fun createViewBinding(): BaseButtonBinding {
        return DataBindingUtil.inflate(layoutInflater, R.layout.widget4x2_setting_route_fragment, null, false)
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter

        binding.imageButton.setOnClickListener(Widget4x2RouteBackClickListener(this))
        binding.primaryButton.setOnClickListener(RouteSelectionClickListener(this))
        binding.secondaryButton.setOnClickListener(SaveWidgetClickListener(this))
    }

    override fun setupObservers() {
        // The `!!` throws if readArguments left stopItem null, for example when argument 0 was
        // missing.
        data.bus().startGetRelatedRouteOfBusStop(Widget4x2RelatedRoutesListener(this), stopItem!!, false)
        binding.executePendingBindings()
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }
    override fun onResume() {
        super.onResume()
        // Makes the host activity's adViewContainer visible again on every resume, if the activity
        // has one.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    /**
     * render compares this with selectedRoutes.size. With 3 and 3 the primary button gets
     * bs_ic_check, and with 3 and 2 it gets bs_ic_check_inactive.
     */
    var totalCount : Int = 0
    var appWidgetId: Int = 0

    override fun readArguments() {
        viewModel = MiniFragmentHelper.createViewModel(this)
        // Argument slots: 0 is the stop, 1 the favourite list, 2 the widget id and 3 the dark
        // flag.
        stopItem = viewModel.getArgument(0) as BusStopItem?
        isDark = viewModel.getArgument(3) as Boolean? ?: false

        // A cast failure on argument 1 or 2 jumps to the catch. So does a null argument 2, because
        // `as Int` rejects null. Routes already added before the failure stay in selectedRoutes.
        try {
            viewModel.getArgument<Any?>(1)?.let { (it as ArrayList<FavoriteAndHistoryItem>).forEach { item ->
                selectedRoutes[item.busRouteItem.getUniqueId()] = item.busRouteItem
            } }
            appWidgetId = viewModel.getArgument(2) as Int
        } catch (e: Exception) {
            // Falls back to the activity intent's EXTRA_APPWIDGET_ID. It uses INVALID_APPWIDGET_ID
            // when there is no activity, no intent or no extra.
            appWidgetId = this@Widget4x2SettingRouteFragment.activity?.intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID)?: AppWidgetManager.INVALID_APPWIDGET_ID
        }
    }

    /**
     * Built lazily on first access, which is in setupViews after injection has set data. The
     * lambda keeps the item's isChecked flag and its presence in selectedRoutes in step.
     */
    val adapter: RouteAdapter by lazy {
        RouteAdapter(data) {
            if (it.isChecked) {
                it.isChecked = false
                selectedRoutes.remove(it.getUniqueId())

            } else {
                it.isChecked = true
                selectedRoutes[it.getUniqueId()] = it
            }
            // Passes back the same list. A full rebind is what refreshes the tapped row and both
            // buttons.
            adapter.render(adapter.items)
        }
    } // end of adapter

    inner class RouteAdapter(val data: Data,
                             private val onItemClick: (BusRouteItem) -> (Unit))
        : RecyclerView.Adapter<RouteAdapter.RouteViewHolder>() {

        var items: List<BusRouteItem> = listOf()

        inner class RouteViewHolder(val binding: Widget4x2SettingRouteItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

            var item: BusRouteItem? = null

            init {
                // Bound once per holder. It reads item at click time, so a recycled holder reports
                // whatever item was last bound to it.
                binding.root.setOnClickListener { item?.also { onItemClick.invoke(it) } }
            }

        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
            // For a position outside the list, the holder keeps its previous content.
            val item = items.getOrNull(position) ?: return
            with (holder) {
                this.item = item
                binding.apply {
                    // For name "100" and sub-name "A" this gives "100 (A)". The same "(A)"
                    // substring is then passed as spanSizeText with gray6 before applySpans is
                    // called.
                    routeNameTv.text = "${item.busRouteName} ${"(${item.busRouteSubName})"}"
                    routeNameTv.spanSizeText = "(${item.busRouteSubName})"
                    routeNameTv.spanColor = ContextCompat.getColor(itemView.context, R.color.bs_gray6)
                    routeNameTv.applySpans()
                    setBusRouteItem(item)
                    executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<Widget4x2SettingRouteItemBinding>(inflater, R.layout.widget4x2_setting_route_item, parent, false).apply {
                // Every row binding gets the same Data instance this adapter was built with.
                setData(data)
            }
            return RouteViewHolder(binding)
        }


        /**
         * Replaces the list wholesale and redraws every row. The save button is enabled only while
         * at least one route is selected.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun render(items: List<BusRouteItem>) {
            this.items = items
            notifyDataSetChanged()
            binding.secondaryButton.isEnabled = selectedRoutes.size != 0
            binding.primaryButton.setBackgroundResource(
                if (totalCount == selectedRoutes.size) {
                    R.drawable.bs_ic_check
                } else {
                    R.drawable.bs_ic_check_inactive
                }
            )
            binding.executePendingBindings()
        }
    }




}

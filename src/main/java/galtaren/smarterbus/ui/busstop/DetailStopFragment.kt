/*
 * Shows the details of one bus stop: its routes in a sortable list, plus subway lines, favorites,
 * ride alarm and info screens. The order of calls matters. readArguments fills data, busData,
 * busStopItem and isFavoriteStop from the mini view model's arguments. setupViews then builds the
 * route adapter and wires every listener, and setupObservers collects the detail view model's
 * flows and starts loading the stop's related routes. The shared data object is paused, resumed
 * and destroyed along with the fragment's lifecycle, and every tooltip in TooltipManager is
 * dismissed on pause.
 */
package galtaren.smarterbus.ui.busstop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrevia.mapsdk.DetailStopHeaderBindingProvider
import com.talrevia.mapsdk.StopLayoutManagerFactory
import com.talrevia.mapsdk.FragmentActivityProvider
import com.talrevia.mapsdk.PopToMainClickListener2
import com.talrevia.mapsdk.ScrollToTopClickListener2
import com.talrevia.mapsdk.DetailStopRefreshClickListener
import com.talrevia.mapsdk.BusStopRouteListener
import com.talrevia.mapsdk.DetailStopAppBarOffsetListener
import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.HiltDetailStopFragment
import com.talrevia.mapsdk.FragmentBackClickListener
import com.talrevia.mapsdk.FavoriteEditDialog
import com.talrevia.mapsdk.FavoriteClickListener
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.DetailStopShortcutClickListener
import com.talrevia.mapsdk.BusStopSearchBinding3
import com.talrevia.mapsdk.BusStopListBinding2
import com.talrevia.mapsdk.RouteDetailFactory
import com.talrevia.mapsdk.TooltipManager
import com.talrevia.mapsdk.NewInstanceCallable
import com.talrevia.mapsdk.isRealtimeService
import com.talrevia.mapsdk.RideAlarmFactory
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.DetailStopNearbyMapClickListener
import com.talrevia.mapsdk.DetailStopSubwayClickListener
import com.talrevia.mapsdk.DetailStopShareClickListener
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.TooltipBuilder
import com.skydoves.balloon.ArrowOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteData
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.ui.adapter.DetailStopAdapter
import galtaren.smarterbus.ui.adapter.SubwayLineAdapter
import galtaren.smarterbus.ui.favorite.FavoriteTypeSelectDialog
import galtaren.smarterbus.ui.main.MainActivityViewModel
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.showToastRes

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class DetailStopFragment : HiltDetailStopFragment(), MiniViewModelOwner {
    /**
     * Runs at construction, so the helper call happens before this fragment receives any lifecycle
     * event.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    @Inject
    lateinit var settingUsecase: SettingUsecase
    lateinit var vm: MiniViewModel
    lateinit var adapter: DetailStopAdapter
    /**
     * Filled from data.favorite() in readArguments. It may be null, so every use goes through a
     * safe call.
     */
    var favoriteData: FavoriteData? = null
    /**
     * Filled from data.bus() in readArguments. When it is null, the subway lookup, the type-name
     * label and the route loading in setupObservers are skipped.
     */
    var busData: BusData? = null
    var busStopItem: BusStopItem? = null
    var stopTempId: String? = null
    var isFirstLoad = false
    var shouldRefresh = false
    /**
     * Comes from argument 1 and is false when that argument is absent. It is passed to the route
     * detail screen and seeds tooltipPending.
     */
    var isFavoriteStop = false
    /**
     * Holds the most recent tooltip from the shouldShowTooltip collector, so a RouteStopKey action
     * can dismiss it before opening the favorite type dialog.
     */
    internal var tooltip: TooltipBuilder? = null
    val mainViewModel by viewModels<MainActivityViewModel>(FragmentActivityProvider(this))
    val detailViewModel by viewModels<DetailStopViewModel>()

    @Inject
    lateinit var data: Data

    /**
     * Inflates with no parent and does not attach. setupViews and setupObservers cast the returned
     * binding back to BusStopSearchBinding3.
     */
    override fun createViewBinding(): ViewBinding {
        val binding: BusStopSearchBinding3 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.detail_stop_fragment,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding
    }

    override fun setupViews() {
        val binding = this@DetailStopFragment.binding as BusStopSearchBinding3
        binding.setData(data)
        busStopItem?.let { stopItem ->
            detailViewModel.busStopState.value = stopItem
            // isRouteAvailable defaults to true when data.bus() is null. Otherwise it takes the
            // realtime check on the stop's localInfoId, and it feeds both the loading flag and the
            // related-route request.
            val busStopDbId = stopItem.localInfoId
            isRouteAvailable = data.bus()?.let { it.isRealtimeService(busStopDbId) } ?: true
        }
        binding.setLoading(isRouteAvailable)
        // Read before the adapter is built, because the adapter receives this id.
        stopTempId = busStopItem?.tempId

        // Subway
        try {
            // If busStopItem is null, the !! throws, the exception is swallowed, and
            // subwayStationDbIds keeps its empty array. If busData is null, the safe call yields
            // null and the field becomes null.
            subwayStationDbIds =
                busData?.getSubwayStationDbId(busStopItem!!)
            val stopItem = busStopItem
            // Fills subway data only when the list exists but is empty. A null subway list is left
            // untouched.
            if (stopItem != null && stopItem.subway != null && stopItem.subway.isEmpty()) {
                busData?.setBusStopItemSubway(stopItem)
            }
        } catch (ignored: Exception) {
        }
        binding.setBusStop(busStopItem)
        // Saved sort order, used for both the adapter and the sort spinner
        val selectedIndex = SharedPreferencesProvider.getRouteSort(context)
        // The first access here creates the lazy layoutManager through StopLayoutManagerFactory.
        binding.recyclerView.layoutManager = layoutManager
        // busStopItem must already be set from argument 0 in readArguments(). A null item throws here.
        adapter = DetailStopAdapter(context, busStopItem!!, data, selectedIndex, stopTempId,
            { busRouteItem ->
                AnalyticsLogger.logEvent("Info", "운행정보_정류장")
                // The route-click lambda opens route detail as a cover screen in main_container.
                // It passes the route, the stop's apiId and arsId, and the favorite flag.
                val detailRoute = MiniViewModelStore.createParams(
                    requireActivity() as AppCompatActivity,
                    MiniType.cover,
                    R.id.main_container,
                    "detail_route"
                )
                detailRoute.setArgs(
                    busRouteItem,
                    busStopItem?.apiId,
                    busStopItem?.arsId,
                    isFavoriteStop
                )
                detailRoute.routeWithFactory("detail_route", RouteDetailFactory())
            },
            { item ->
                val favoriteId: Int? = favoriteData?.getFavoriteId(item)
                if (favoriteId == null || favoriteId == -1) {
                    val executable = FavoriteEditDialog(activity).apply {
                        busText = item.busStopItem.name
                        setBusNumbers(
                            "노선번호",
                            item.busRouteItem.busRouteName
                        )
                        // The route type row is hidden when item.type is 1 and shown for every
                        // other type.
                        setTypeLabel(
                            busData?.getBusTypeName(item.busRouteItem.busType),
                            item.busRouteItem.getBusTypeRoundImg(data),
                            if (item.type == 1) View.GONE else View.VISIBLE
                        )
                        selectRadio("1")
                        // The dialog keeps this runnable, which holds the fragment, the item and
                        // the dialog itself, as its pending action.
                        pendingAction = AddFavoriteRunnable(this@DetailStopFragment, item, this)
                    }
                    executable.showOrWarnIfFull(data)
                } else {
                    favoriteData?.deleteFavorite((favoriteId))
                    this@DetailStopFragment.showToastRes(R.string.toast_msg_favorite_deleted)
                    adapter.notifyDataSetChanged()
                }
            },
            {
                // An invalid route or stop becomes null in the params rather than being passed on.
                val rideAlarmParams = RideAlarmParams(
                    route = it.busRouteItem.takeIf { it.valid() },
                    rideOnBusStop = it.busStopItem.takeIf { it.valid() }
                )
                MiniViewModelStore.createParams(
                    requireAppCompatActivity(),
                    MiniType.cover,
                    R.id.main_container,
                    "ride_alarm",
                ).routeWithFactory("ride_alarm", RideAlarmFactory(rideAlarmParams))
            },
            {
                // The fourth lambda opens a fixed info page in a webview cover screen. The !! cast
                // throws if the fragment is no longer attached to an activity.
                val webViewItem = WebViewItem().apply {
                    title = "정보 제공처"
                    url = "https://info.example/7"
                }
                val webView = MiniViewModelStore.createParams(
                    (activity as AppCompatActivity?)!!,
                    MiniType.cover,
                    R.id.main_container,
                    "webview"
                )
                webView.setArgs(webViewItem)
                webView.routeWithFactory("webview", NewInstanceCallable())
            })
        binding.recyclerView.adapter = adapter
        val sortTypeAdapter =
            ArrayAdapter.createFromResource(
                requireActivity(),
                R.array.StopListSortType,
                R.layout.spinner_dropdown_item2
            )
        binding.toolbar.spinner.adapter = sortTypeAdapter
        // The saved index is applied with no animation, before the listener below is attached.
        binding.toolbar.spinner.setSelection(selectedIndex, false)
        binding.toolbar.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner position is handed straight to the adapter's sort. Position order is
                // the order of the StopListSortType array.
                adapter.sort(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.appBar.addOnOffsetChangedListener(DetailStopAppBarOffsetListener(this))
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is read from the RecyclerView on every scroll, and the
                // nullable cast is checked before use.
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val visibleItem =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    // confirmButton shows only once the first fully visible row is past position 0. Position
                    // 0, or -1 when no row is fully visible, hides it.
                    if (visibleItem > 0) {
                        binding.confirmButton.visibility =
                            View.VISIBLE
                    } else {
                        binding.confirmButton.visibility = View.GONE
                    }
                }
            }
        })
        binding.backButton.setOnClickListener(FragmentBackClickListener(this))
        binding.distanceButton.setOnClickListener(FavoriteClickListener(this))
        binding.refreshButton.setOnClickListener(PopToMainClickListener2(this))
        binding.confirmButton.setOnClickListener(ScrollToTopClickListener2(binding))
        binding.refreshView.setOnClickListener(DetailStopRefreshClickListener(binding, this))
        binding.searchPanel.apply {
            headerLayout.setOnClickListener(DetailStopShortcutClickListener(this@DetailStopFragment))
            timeLayout.setOnClickListener(DetailStopNearbyMapClickListener(this@DetailStopFragment))
            // Both panel listeners receive the fragment and a literal 0.
            emptyLayout.setOnClickListener(DetailStopSubwayClickListener(this@DetailStopFragment, 0))
            stopLayout.setOnClickListener(DetailStopShareClickListener(this@DetailStopFragment, 0))
        }
    }

    override fun setupObservers() {
        // Seeded before any collector starts, so the view model already knows whether the stop
        // came in as a favorite.
        detailViewModel.tooltipPending.value = isFavoriteStop
        // Runs while the view is at least CREATED. A RouteStopKey action dismisses any current
        // tooltip, then shows the favorite type dialog on the activity's fragment manager.
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            detailViewModel.actionFlow
                .collect { action ->
                    when (action) {
                        is DetailStopAction.RouteStopKey -> {
                            tooltip?.dismiss()
                            val dialog = FavoriteTypeSelectDialog(
                                FavoriteTypeSelectHandler(
                                    this@DetailStopFragment,
                                    action.routeName,
                                    action.busStopName
                                )
                            )
                            dialog.show(requireActivity().supportFragmentManager, "FavoriteTypeSelectDialog")
                        }
                    }
                }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // Each emission builds and shows a new tooltip above the divider and registers it in
            // TooltipManager.tooltips so onPause can dismiss it. A tooltip shown earlier is not
            // dismissed here; only the field's reference is replaced.
            detailViewModel.shouldShowTooltip
                .collect {
                    // Tooltip asking to pick a bus, anchored in the stop layout
                    val busStopName = busStopItem?.name.orEmpty()
                    val tooltipContext = requireContext()
                    val owner = viewLifecycleOwner
                    val text = AppResources.getFormattedString(R.string.tooltip_select_bus, busStopName)
                    val anchorView: View = (binding as BusStopSearchBinding3).divider
                    val newTooltip = TooltipBuilder(tooltipContext)
                    newTooltip.lifecycleOwner = owner
                    newTooltip.text = text
                    newTooltip.gravity = Gravity.START
                    newTooltip.arrowOrientation = ArrowOrientation.BOTTOM
                    newTooltip.arrowAlpha = 0.2F
                    newTooltip.verticalMargin = 5
                    newTooltip.showAboveAnchor(anchorView)
                    TooltipManager.tooltips.add(newTooltip)
                    tooltip = newTooltip
                }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            detailViewModel.subwayLines
                .collect {
                    // An empty list leaves the subway recycler's visibility and adapter unchanged.
                    // This is also where the lazy subwayLineBinding is first touched.
                    if (it.isNotEmpty()) {
                        subwayLineBinding.busStopsRecycler.visibility = View.VISIBLE
                        subwayLineBinding.busStopsRecycler.adapter = SubwayLineAdapter(it)
                    }
                }
        }

        // busStop must be bound by now, or this throws.
        busData?.startGetRelatedRouteOfBusStop(
            BusStopRouteListener(this),
            (binding as BusStopSearchBinding3).busStop!!,
            isRouteAvailable
        )
    }

    /**
     * This runs before setupViews() and setupObservers(). It fills data, busData and busStopItem, which they read.
     */
    override fun readArguments() {
        // The screen_view event is sent only when AnalyticsLogger has an analytics instance.
        val tag: String = DetailStopFragment::class.java.simpleName
        val analytics: FirebaseAnalytics? = AnalyticsLogger.analytics
        if (analytics != null) {
            val bundle = Bundle()
            bundle.putString("screen_name", "정류장상세")
            bundle.putString("screen_class", tag)
            analytics.logEvent("screen_view", bundle)
        }
        // All three flags are set before the view is built, so setupViews sees them as true.
        isActive = true
        isFirstLoad = true
        shouldRefresh = true
        favoriteData = data.favorite()
        busData = data.bus()
        // Argument 0 is cast to the stop item and argument 1 to the favorite flag. A missing or
        // null argument 0 makes busStopItem null, and setupViews then throws at the adapter.
        vm = MiniFragmentHelper.createViewModel(this)
        busStopItem = vm.getArgument(0) as BusStopItem?
        isFavoriteStop = (vm.getArgument(1) as Boolean?).orFalse()
        // Resets app-wide state each time the screen reads its arguments; pendingUrls is cleared
        // only when it is non-null.
        App.isBackgroundChecked = false
        App.pendingUrls?.clear()
    }

    /**
     * The factory is cast to a function and evaluated once, on first access in setupViews.
     */
    val layoutManager by lazy(StopLayoutManagerFactory(this) as () -> LinearLayoutManager)

    /**
     * Created once, on first use by the subwayLines collector.
     */
    val subwayLineBinding by lazy(DetailStopHeaderBindingProvider(this, 0))

    var isActive = true

    /**
     * Starts true. setupViews may change it from the realtime check, and setupObservers passes it
     * to the route request.
     */
    var isRouteAvailable = true
    /**
     * Starts empty. setupViews() may replace it with null or with the looked-up ids.
     */
    var subwayStationDbIds: Array<String>? = emptyArray()

    /**
     * Must be called from a coroutine. It throws if settingUsecase has not been injected yet.
     */
    suspend fun saveFavoriteUiType(uiType: MainFavoriteUiType) {
        settingUsecase.saveMainFavoriteUiType(uiType)
    }

    /**
     * Only this check decides whether onResume resumes the shared data.
     */
    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    /**
     * Intentionally empty; the view model stays the one created in readArguments.
     */
    override fun attachViewModel(factoryViewModel: MiniViewModel) {}

    /**
     * Asks the helper on each call instead of returning the vm field.
     */
    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    override fun initialize(manager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    /**
     * These two handlers are tied to the ON_CREATE and ON_DESTROY lifecycle events and forward
     * them to the helper.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    /**
     * Open dialogs are dismissed and the shared data is destroyed before the view itself goes
     * away.
     */
    override fun onDestroyView() {
        CustomAlertDialog.dismissAll()
        data.destroy()
        super.onDestroyView()
    }

    /**
     * Data is paused before the superclass call. Every registered tooltip is then dismissed, and
     * the list is cleared so it does not keep dismissed tooltips.
     */
    override fun onPause() {
        data.pause()
        super.onPause()
        // Dismiss and forget every open tooltip
        TooltipManager.tooltips
            .iterator()
            .forEach { it.dismiss() }
        TooltipManager.tooltips.clear()
    }

    override fun onResume() {
        // Data resumes only when isResumable() holds. Pausing in onPause has no such check.
        if (isResumable()) data.resume()
        super.onResume()
        // The ad container is made visible only when the fragment has an activity and that view
        // exists.
        val activity = activity
        if (activity != null) {
            val container =
                activity.findViewById<FrameLayout>(R.id.adViewContainer)
            container?.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows one bus route's stops in a list and is wired to a bus data engine that calls back into it.
 * The calls must come in order: readArguments fills the route, the stop ids and vm; setupViews
 * binds the route, computes isLoadingInfo and builds the adapter; setupObservers and onViewCreated
 * then ask the engine for the route detail. The engine answers through onComplete(route, stops),
 * which renders the list and, only on its first call, selects, pages and centers the requested
 * stop. It also answers through onComplete(stopApiId, routes) with arrival info. Both injected
 * Data objects are paused, resumed and destroyed along with the fragment.
 */
package galtaren.smarterbus.ui.route

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.talrevia.mapsdk.RouteArrivalInfoRunnable
import com.talrevia.mapsdk.ScrollToTopClickListener
import com.talrevia.mapsdk.ActionClickListener3
import com.talrevia.mapsdk.ViewClickListener3
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.HiltDetailRouteFragment
import com.talrevia.mapsdk.DetailRouteNearbyStopClickListener
import com.talrevia.mapsdk.DetailRouteShareClickListener
import com.talrevia.mapsdk.DetailRouteFirstDirectionClickListener
import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.DetailRouteTimetableClickListener
import com.talrevia.mapsdk.RouteActionClickListener
import com.talrevia.mapsdk.BusRouteDetailBinding
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.ClickDispatcher4
import com.talrevia.mapsdk.TooltipManager
import com.talrevia.mapsdk.isRealtimeService
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.DetailRouteInfoClickListener
import com.talrevia.mapsdk.DetailRouteMapClickListener
import com.talrevia.mapsdk.BackStackClearClickListener
import com.talrevia.mapsdk.FragmentBackClickListener
import com.talrevia.mapsdk.RouteFavoriteClickListener
import com.talrevia.mapsdk.TooltipBuilder
import com.talrevia.mapsdk.RouteClickListener2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.ui.adapter.DetailRouteAdapter
import galtaren.smarterbus.ui.main.MainActivityViewModel
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.showToastRes

/**
 * Hilt-injected screen that is also the bus engine's listener, so both onComplete overloads are
 * called by that engine.
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class DetailRouteFragment :
    HiltDetailRouteFragment(),
    MiniViewModelOwner,
    BusData.GetRouteDetailListener,
    BusData.GetSpecificRouteArriveInfoListener {
    /**
     * Scoped to requireActivity(), so it is shared with the host activity; detailViewModel is
     * scoped to this fragment alone.
     */
    val mainViewModel: MainActivityViewModel by viewModels(ownerProducer = { requireActivity() })
    val detailViewModel: DetailRouteViewModel by viewModels()

    @Inject
    lateinit var settingUsecase: SettingUsecase

    @Inject
    lateinit var data: Data

    /**
     * Only data is queried for bus info here, but both Data objects are paused in onPause, resumed
     * in onResume and destroyed in onDestroyView.
     */
    @Inject
    lateinit var secondaryData: Data

    /**
     * Set in readArguments; setupViews may pass it to goBack and DetailRouteStopClickHandler uses
     * it for search, so readArguments must run first.
     */
    lateinit var vm: MiniViewModel
    /**
     * Arguments 0 to 2 from readArguments; busRouteItem must be non-null by setupViews, because
     * the adapter and startGetRouteDetail unwrap it with !!.
     */
    var busRouteItem: BusRouteItem? = null
    var apiId: String? = null
    var arsId: String? = null
    /**
     * Built in setupViews and also used by NearestStopListener to scroll to a stop.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Makes the stop selection and scroll in onComplete run on the first route callback only;
     * later callbacks just re-render.
     */
    private var initialScrollDone = false

    var routeDetail: BusRouteDetailItem? = null
    /**
     * Row height in pixels read in setupViews; half of it is subtracted to center a row.
     */
    var rowHeight = 0
    /**
     * Argument 3, false when absent; it seeds tooltipShownState and is forwarded when a stop's
     * detail screen opens.
     */
    var isFromFavorite = false

    /**
     * Set by TooltipCollector and dismissed by FavoriteTypeCollector before the favorite type
     * dialog opens.
     */
    internal var tooltipDialog: TooltipBuilder? = null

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

    /**
     * apiId and arsId joined, or empty when neither is given; rows are matched against item.apiId
     * + item.arsId. The adapter takes its own copy when first built, so NearestStopListener sets
     * both.
     */
    var stopId: String = ""
    /**
     * Starts true, and stays true when there is no route or no bus engine; it is passed as both
     * flags of startGetRouteDetail in setupObservers().
     */
    private var isLoadingInfo = true

    /**
     * Inflated with no parent and not attached; every later use casts binding back to
     * BusRouteDetailBinding.
     */
    override fun createViewBinding(): ViewBinding =
        DataBindingUtil.inflate<BusRouteDetailBinding>(layoutInflater, R.layout.detail_route_fragment, null, false)

    override fun setupViews() {
        (binding as BusRouteDetailBinding).setData(data)
        (binding as BusRouteDetailBinding).setRouteItem(busRouteItem)
        // With a route and a bus engine, isLoadingInfo comes from isRealtimeService for the
        // route's localInfoId. It then picks the branch taken in setupObservers and the
        // contentLayout visibility in onResume.
        busRouteItem?.let { routeItem ->
            isLoadingInfo =
                data.bus()?.let { busEngine ->
                    busEngine.isRealtimeService(
                        routeItem.localInfoId,
                    )
                } ?: true
        }

        // Any exception here, including one from a null busRouteItem, navigates back through vm.
        // routeDetail then stays null, the rest of setup still runs, and setEmpty gets false.
        try {
            routeDetail = data.bus()?.getRouteDetail(busRouteItem!!)
        } catch (e: Exception) {
            Router.navigation.goBack(vm)
        }
        (binding as BusRouteDetailBinding).setRouteDetailItem(routeDetail)
        (binding as BusRouteDetailBinding).setEmpty(null != routeDetail && !TextUtils.isEmpty(routeDetail!!.url))
        (binding as BusRouteDetailBinding).setLoading(isLoadingInfo)
        rowHeight = resources.getDimensionPixelSize(R.dimen.route_detail_row_height)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding as BusRouteDetailBinding).recyclerView.adapter = adapter
        (binding as BusRouteDetailBinding).recyclerView.layoutManager = layoutManager
        (binding as BusRouteDetailBinding).recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Both floating buttons appear only once the first fully visible row is past
                // position 0. Position 3 shows them; position 0, or -1 when no row is fully
                // visible, hides them.
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    if (manager != null) {
                        val firstPosition = manager.findFirstCompletelyVisibleItemPosition()
                        val vis = if (firstPosition > 0) View.VISIBLE else View.INVISIBLE
                        (binding as BusRouteDetailBinding).endButton.visibility = vis
                        (binding as BusRouteDetailBinding).startButton.visibility = vis
                    }
                }
            },
        )

        // This local binding shadows the property, so the listener setup below needs no casts.
        val binding = this@DetailRouteFragment.binding as BusRouteDetailBinding
        binding.endButton.setOnClickListener(ScrollToTopClickListener(binding))
        val refreshClickListener = RouteActionClickListener(0, binding, this)
        binding.refreshView.setOnClickListener(refreshClickListener)
        val startNavigationClickListener = ActionClickListener3(this, 0)
        binding.startButton.setOnClickListener(startNavigationClickListener)

        val header = binding.headerBinding
        header.alarmButton.setOnClickListener(FragmentBackClickListener(this))
        val favoriteButtonClickListener = BackStackClearClickListener(this)
        header.favoriteButton.setOnClickListener(favoriteButtonClickListener)
        val closeButtonHandler = RouteFavoriteClickListener(this, header)
        header.closeButton.setOnClickListener(closeButtonHandler)
        val webViewButtonClickListener = ViewClickListener3(this, 1)
        header.routeImage.setOnClickListener(webViewButtonClickListener)

        val routeList = binding.routeListBinding
        routeList.arrive1Layout.setOnClickListener(RouteClickListener2(this, 1))
        routeList.arrive1TimeLayout.setOnClickListener(DetailRouteInfoClickListener(this))
        routeList.arrive2ContentLayout.setOnClickListener(DetailRouteMapClickListener(this))
        routeList.arrive1ContentLayout.setOnClickListener(DetailRouteNearbyStopClickListener(this))
        routeList.arrive2Layout.setOnClickListener(DetailRouteShareClickListener(this, 0))

        val summary = binding.summaryBinding
        summary.footerLayout.setOnClickListener(DetailRouteFirstDirectionClickListener(this, 0))
        val prevailingButtonClickListener = ClickDispatcher4(this, 1)
        summary.containerLayout.setOnClickListener(prevailingButtonClickListener)
        val userGuideClickListener = DetailRouteTimetableClickListener(this, 0)
        summary.iconImage.setOnClickListener(userGuideClickListener)
    }

    /**
     * Built on first access, which happens in setupViews. It captures stopId and busRouteItem as
     * they are at that moment, so readArguments must already have set a non-null route. The three
     * handlers get this fragment and work on its fields.
     */
    val adapter: DetailRouteAdapter by lazy {
        DetailRouteAdapter(
            data,
            stopId,
            busRouteItem!!,
            DetailRouteStopClickHandler(this),
            DetailRouteFavoriteHandler(this),
            DetailRouteWebViewHandler(this),
        )
    }

    /**
     * Registers with MiniFragmentHelper at construction, before any lifecycle callback runs.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * When isLoadingInfo is false, the route item is marked not loading and handed straight to the
     * adapter. Otherwise, if either stop id is present, RouteArrivalInfoRunnable is posted to the
     * main looper after 200 ms. With both ids empty and isLoadingInfo true, nothing is scheduled
     * here.
     */
    override fun setupObservers() {
        busRouteItem?.let { item ->
            if (!isLoadingInfo) {
                item.isLoading = false
                adapter.setSelectedStopArriveInfo(item)
                adapter.notifyDataSetChanged()
            } else if (!TextUtils.isEmpty(apiId) || !TextUtils.isEmpty(arsId)) {
                Handler(Looper.getMainLooper()).postDelayed(RouteArrivalInfoRunnable(this), 200)
            }
        }

        // Requests route detail with isLoadingInfo as both flags; onViewCreated also requests it
        // with both flags true, and the engine replies through onComplete.
        val bus = data.bus()
        bus?.startGetRouteDetail(this, busRouteItem!!, isLoadingInfo, isLoadingInfo)

        detailViewModel.tooltipShownState.value = isFromFavorite

        // Favorite actions and subway lines are collected with CREATED, and the tooltip flow with
        // STARTED.
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            detailViewModel.sharedActions.collect(
                FavoriteTypeCollector(this@DetailRouteFragment),
            )
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            detailViewModel.shouldShowTooltip.collect(TooltipCollector(this@DetailRouteFragment))
        }
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            detailViewModel.subwayLines.collect(SubwayLinesCollector(this@DetailRouteFragment))
        }
    }

    /**
     * Logs a screen view only when AnalyticsLogger.analytics is non-null, then reads the arguments
     * by position: 0 route, 1 apiId, 2 arsId, 3 from-favorite flag.
     */
    override fun readArguments() {
        // set screen name
        val screenPrefix = DetailRouteFragment::class.java.simpleName
        val screenName = "노선상세"

        AnalyticsLogger.analytics?.let { firebaseAnalytics ->
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenPrefix)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        vm = MiniFragmentHelper.createViewModel(this)
        busRouteItem = vm.getArgument<BusRouteItem>(0)
        apiId = vm.getArgument<String>(1)
        arsId = vm.getArgument<String>(2)
        // For example, apiId "A1" with arsId null gives "A1". Both null give an empty stopId,
        // which later suppresses the not-found toast.
        stopId = apiId.orEmpty() + arsId.orEmpty()
        isFromFavorite = (vm.getArgument<Boolean>(3)).orFalse()
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun attachViewModel(viewModel: MiniViewModel) {}

    override fun initialize(
        backStack: FragmentManager,
        arguments: Array<Any>,
    ) {
        MiniFragmentHelper.setBackStackManager(this, backStack, arguments)
    }

    override fun onBusPosition() {
        (binding as BusRouteDetailBinding).contentLayout.visibility = View.GONE
    }

    /**
     * Route stop callback. The network check and the empty-list check each pause data, hide
     * contentLayout and show a toast, but neither returns, so the list is still counted and
     * rendered and both toasts can appear together.
     */
    override fun onComplete(
        busRouteItem: BusRouteItem,
        busStopItemList: ArrayList<BusStopItem>,
    ) {
        // 네트워크 상태 확인
        val isConnected =
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
                val nw = cm.activeNetwork
                val actNw =
                    if (nw != null) {
                        cm.getNetworkCapabilities(nw)
                    } else {
                        null
                    }
                null != actNw &&
                    (
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            } ?: false
        if (!isConnected) {
            data.pause()
            (binding as BusRouteDetailBinding).contentLayout.visibility = View.GONE
            this@DetailRouteFragment.showToastRes(R.string.toast_msg_info_error_due_to_network_status)
        }

        if (busStopItemList.isEmpty()) {
            data.pause()
            (binding as BusRouteDetailBinding).contentLayout.visibility = View.GONE
            this@DetailRouteFragment.showToastRes(R.string.toast_msg_bus_info_changed)
        }

        // The page count is existing stops plus buses on all stops: 3 stops with isExist true,
        // true, false and 1, 0, 2 buses give 2 + 3 = 5.
        val busStopItemListCount = busStopItemList.count { it.isExist }
        val arriveItemListCount = busStopItemList.sumOf { it.buses.size }
        (binding as BusRouteDetailBinding).setPageCount(busStopItemListCount + arriveItemListCount)

        (binding as BusRouteDetailBinding).setRouteItem(busRouteItem)
        (binding as BusRouteDetailBinding).executePendingBindings()

        adapter.render(busStopItemList)

        // 최초 1회만 스크롤
        if (!initialScrollDone) {
            // Published to busStopsState only on this first call.
            detailViewModel.busStopsState.value = busStopItemList
            initialScrollDone = true
            var selectedIndex: Int
            // With no stopApiOfRoute, the stop is found by id and order. For example, stopId "S"
            // with routeOrder 4 picks the first row whose apiId + arsId is "S" and whose stopOrder
            // is 4, skipping an earlier "S" at order 2. No match leaves -1.
            if (TextUtils.isEmpty(busRouteItem.stopApiOfRoute)) {
                // 정류장 ID와 순번이 같은 첫 정류장의 인덱스 찾기
                var index = 0
                selectedIndex = -1
                for (item in busStopItemList) {
                    val itemStopId = item.apiId + item.arsId
                    if (itemStopId == stopId) {
                        if (busRouteItem.routeOrder == item.stopOrder) {
                            selectedIndex = index
                            break
                        }
                    }
                    index++
                }

                if (selectedIndex != -1) {
                    (binding as BusRouteDetailBinding).setExpanded(true)
                }
            } else {
                // stopApiOfRoute is used directly as a list index; a non-numeric or out-of-range
                // value gives -1.
                selectedIndex =
                    if (busRouteItem.stopApiOfRoute.orEmpty().toIntOrNull() != null) {
                        busRouteItem.stopApiOfRoute.orEmpty().toInt().takeIf { it in busStopItemList.indices } ?: -1
                    } else {
                        -1
                    }

                if (selectedIndex != -1) {
                    (binding as BusRouteDetailBinding).setExpanded(true)
                }
            }

            // A found stop collapses the app bar; a miss shows a toast only if a stop id was asked
            // for. With turnStopIdx 10, a selected index of 12 moves to page 1 below, while 9
            // stays on the first page.
            if (selectedIndex != -1) {
                // 앱바 접기
                (binding as BusRouteDetailBinding).appBarLayout.setExpanded(false)
            } else {
                // 안내 메시지
                if (stopId.isNotEmpty()) {
                    this@DetailRouteFragment.showToastRes(R.string.toast_msg_not_found_bus_stop_in_this_line)
                }
            }

            // 회차 지점 이후의 정류장이면 setPageIndex(1)
            if (((binding as BusRouteDetailBinding).mRouteDetailItem == null || (binding as BusRouteDetailBinding).mRouteDetailItem?.turnStopIdx != -1) && selectedIndex != -1) {
                // A turnStopIdx of -1 means no turn point and skips this step. A null mRouteDetailItem passes
                // the outer test but is stopped by the null check here.
                if ((binding as BusRouteDetailBinding).mRouteDetailItem != null && selectedIndex >= (binding as BusRouteDetailBinding).mRouteDetailItem!!.turnStopIdx) {
                    (binding as BusRouteDetailBinding).setPageIndex(1)
                }
            }

            // 선택 정류장을 목록 가운데로 스크롤
            val offset = ((binding as BusRouteDetailBinding).recyclerView.height * 0.5).toInt() - (rowHeight * 0.5).toInt()
            // For example, a list 1000 px tall with 120 px rows gives an offset of 500 - 60 = 440
            // px from the top.
            layoutManager?.scrollToPositionWithOffset(selectedIndex, offset)
        }
    }

    /**
     * Both Data objects pause before super.onPause, and all tooltips are hidden after it.
     */
    override fun onPause() {
        data.pause()
        secondaryData.pause()
        super.onPause()

        TooltipManager.hideAll()
    }

    /**
     * Skipped when there is no view. With a view, contentLayout shows only while isLoadingInfo is
     * true and both Data objects resume. The activity's ad container is made visible on every
     * resume.
     */
    override fun onResume() {
        if (view != null) {
            (binding as BusRouteDetailBinding).contentLayout.visibility = if (isLoadingInfo) View.VISIBLE else View.GONE
            data.resume()
            secondaryData.resume()
        }
        super.onResume()

        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    /**
     * Arrival info callback. The first route is used, or a new BusRouteItem with isLoading false
     * when the list is empty, so the adapter always gets an item.
     */
    override fun onComplete(
        stopApiId: String,
        routeList: ArrayList<BusRouteItem>,
    ) {
        val item = routeList.firstOrNull() ?: BusRouteItem().apply { isLoading = false }
        adapter.setSelectedStopArriveInfo(item)
        adapter.notifyDataSetChanged()
    }

    /**
     * Open custom alert dialogs are dismissed and both Data objects destroyed before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        CustomAlertDialog.dismissAll()

        data.destroy()
        secondaryData.destroy()
        super.onDestroyView()
    }

    /**
     * Once the view exists, route detail is requested with both flags true whatever isLoadingInfo
     * is; busRouteItem must be non-null here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        data.bus()?.startGetRouteDetail(this, busRouteItem!!, true, true)
    }
}

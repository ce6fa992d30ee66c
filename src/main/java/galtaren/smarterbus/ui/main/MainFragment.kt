/*
 * Runs the app's home screen: a list of favorites shown as cards or rows, a rotating line-notice
 * ticker, a notice banner, an event banner and a ride-alarm icon. setupViews registers three local
 * broadcast receivers and wires the taps, and onDestroyView unregisters those receivers.
 * setupObservers collects the layout preferences into the view model, swaps the adapter when they
 * change, and pushes each favorite list into it. onResume registers the alarm registrars and
 * refreshes favorites; onPause undoes both and pauses the shared Data. The companion functions
 * take the fragment as a parameter and open the detail, ride-alarm and context-menu screens for
 * one favorite.
 */
package galtaren.smarterbus.ui.main

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.animation.LayoutTransition
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.util.ext.launchRepeatOnLifecycle
import com.belmeto.android.common.util.ext.requireAppCompatActivity
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.HiltBaseFragmentA
import com.talrevia.mapsdk.RouteDetailFactory
import com.talrevia.mapsdk.RegionSettingFragmentFactory
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.RideAlarmFactory
import com.talrevia.mapsdk.DetailStopFragmentFactory
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.FavoriteInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.LineNewsDisplayItem
import galtaren.smarterbus.data.item.NoticeItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.dialogs.FavoriteContextMenu
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.ui.util.RouteSearchBinder
import galtaren.smarterbus.interfaces.OnSettingChangeListener
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.ui.adapter.FavoriteAdapter
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.EmptyCallback
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.showToastRes
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.FavoriteMenuItemClickListener
import com.talrevia.mapsdk.LocationPermissionClickListener2
import com.talrevia.mapsdk.NewsRefreshLayoutBinding
import com.talrevia.mapsdk.NewsTextClickHandler
import com.talrevia.mapsdk.NoticeBannerDismissListener
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.RideOnAlarmCallback
import com.talrevia.mapsdk.RideOnAlarmRegistrar
import com.talrevia.mapsdk.AlarmCallback
import com.talrevia.mapsdk.VersionCheckCallback
import com.talrevia.mapsdk.ListDividerDecoration
import com.talrevia.mapsdk.FragmentInflaterContextWrapper
import com.talrevia.mapsdk.MainViewModelProvider
import com.talrevia.mapsdk.NewInstanceCallable
import com.talrevia.mapsdk.OpenNearbySearchAction
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.ui.menu.MenuFragment
import androidx.core.content.ContextCompat
import java.util.concurrent.Callable
import galtaren.smarterbus.Router
import galtaren.smarterbus.core.PermissionType
import com.talrevia.mapsdk.PermissionHelper

@AndroidEntryPoint
class MainFragment : HiltBaseFragmentA<NewsRefreshLayoutBinding>(), MiniViewModelOwner, OnSettingChangeListener {
    /**
     * Scoped to this fragment; it holds the favorite flows, the UI type, the city grouping flag
     * and the visible-range state.
     */
    internal val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var appDependency: FavoriteInteractor

    /**
     * Only used to build stateHelper.
     */
    @Inject
    lateinit var serviceDependency: PreferenceRepositoryWrapper

    /**
     * Its repository supplies the favoriteUiType and isFavoriteGroupByCity flows collected in
     * setupObservers.
     */
    @Inject
    lateinit var preferenceUseCase: SettingUsecase

    /**
     * Assigned in setupViews; onSettingChanged and refreshFavorites read it, so calling them
     * before setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var vm: MiniViewModel
    /**
     * Stays null until the first UI-type emission sets it to mainHelper or detailHelper; until
     * then the safe calls in the scroll listener, the collectors and onSettingChanged do nothing.
     */
    var favoriteAdapter: FavoriteAdapter? = null
    /**
     * The last menu built by showFavoriteMenu, kept so onPause and onDestroyView can close its
     * popup.
     */
    var favoriteContextMenu: FavoriteContextMenu? = null
    /**
     * Bound to the main looper, so refreshRunnable runs on the UI thread; onPause removes any
     * pending post so a delayed refresh cannot run after pause.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { refreshFavorites() }
    
    /**
     * Inflates with no parent and attachToParent false, using DataBinding's default component.
     */
    override fun createViewBinding(): NewsRefreshLayoutBinding {
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.main_fragment,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    /**
     * Besides wiring the taps, it registers the receivers that onDestroyView unregisters. Every
     * call to it therefore needs a matching onDestroyView, or a receiver stays registered on the
     * activity's LocalBroadcastManager.
     */
    override fun setupViews() {
        // The first onResume after setup refreshes favorites directly. Later resumes post the
        // refresh with a 500 ms delay instead.
        isFirstResume = true
        vm = MiniFragmentHelper.createViewModel(this)

        // 지역설정이 바뀌었을 때
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(regionChangedReceiver, IntentFilter("region_changed"))
        // 즐겨찾기 등 편집 후 DB Update 완료되었을 때 메인 업데이트
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(dbUpdateReceiver, IntentFilter("db_update_complete"))
        // 도착 안내 텍스트 색이 바뀌었을 때
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(arrivalColorReceiver, IntentFilter("arrival_text_color"))

        // A local copy of the binding for the click lambdas below.
        val binding = this@MainFragment.binding
        // Lets the container animate its own size changes too; the safe call skips this when the
        // layout has no LayoutTransition.
        binding.favoriteContainer.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        binding.mainFavoriteRecyclerView.apply {
            // Removes item animations, so both submitList diffs and full notifyDataSetChanged
            // rebinds apply at once.
            itemAnimator = null
            setHasFixedSize(true)

            // Reading .value creates the decoration here. Its initializer casts context to
            // FragmentInflaterContextWrapper, so any other context type throws ClassCastException
            // at this line.
            addItemDecoration(itemDecoration.value)
            // Reports the visible positions to the view model each time a scroll settles.
            addOnScrollListener(scrollListener)
        }
        // The bodies of the menu, line-notice, ride-alarm, route-search and add-favorite taps are
        // not in the tree; they follow UIMain's commands (open_menu, close_line_notice, ride_alarm,
        // route_search) on the G3 routes and screens.
        binding.openMenuLayout.setOnClickListener {
            // Opens the menu as a cover screen in menu_container under the tag "menu", creating a
            // new MenuFragment through the factory.
            vm.createScreen(MiniType.cover, R.id.menu_container, "menu")
                .routeWithFactory("menu", Callable { MenuFragment() })
        }
        binding.searchTv.setOnClickListener {
            // Logs an analytics event first, then opens the search screen through the Router.
            AnalyticsLogger.logEvent("Main", "버스 정류장 검색")
            Router.Navigation.showSearch(vm)
        }
        // LocationPermissionClickListener2 handles the tap.
        binding.nearbyBt.setOnClickListener(
            LocationPermissionClickListener2(this)
        )
        binding.closeLineNoticeLayout.setOnClickListener {
            // Removes the shown ticker item and stores its id so fetchNotices skips it next time;
            // the layout is hidden once the last item is gone.
            val lineNews = binding.lineNewsView
            // getOrNull yields null when currentIndex is out of range, for example on an empty
            // list; then nothing is stored and only the empty check below runs.
            val item = lineNews.newsItems.getOrNull(lineNews.currentIndex)
            if (item != null) {
                lineNews.newsItems.remove(item)
                // A new set is built because the instance returned by getStringSet must not be
                // modified in place; a missing key starts an empty set.
                val deletedIds = HashSet<String?>(
                    PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
                        .getStringSet("pref_deleted_notice_id", null) ?: emptySet()
                )
                deletedIds.add(item.id)
                // commit writes synchronously; if getEditor returns null, the safe calls skip the
                // write and the id is not remembered.
                SharedPreferencesProvider.getEditor(context)?.putStringSet("pref_deleted_notice_id", deletedIds)?.commit()
            }
            if (lineNews.newsItems.isEmpty()) {
                binding.lineNoticeLayout.visibility = View.GONE
            }
        }
        // Opens a web view titled with the notice label; the page address is a fixed base plus the
        // stored float_banner_link suffix (empty when unset). context!! throws if the fragment is
        // detached.
        binding.noticeBannerIv.setOnClickListener {
            val webViewItem = WebViewItem()
            webViewItem.title = "공지사항"
            val spf = PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
            webViewItem.url = "https://blog.example/category/notice" + spf.getString("float_banner_link", "")
            val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "webview")
            params.setArgs(webViewItem)
            params.routeWithFactory("webview", NewInstanceCallable())
        }
        // NoticeBannerDismissListener gets this fragment and the binding.
        binding.closeNoticeBannerBt.setOnClickListener(NoticeBannerDismissListener(this, binding))
        binding.rideAlarmIv.setOnClickListener {
            // Opens the ride-alarm screen with no route and no stop chosen (both params null).
            MiniViewModelStore.createParams(requireAppCompatActivity(), MiniType.cover, R.id.main_container, "ride_alarm")
                .routeWithFactory("ride_alarm", RideAlarmFactory(RideAlarmParams(null, null)))
        }
        binding.routeSearchIv.setOnClickListener {
            // G3 has no route-search screen of its own; departure and arrival are picked on the
            // nearby search map (nearby_search_departure_arrival_buttons).
            AnalyticsLogger.logEvent("Search", "경로 검색")
            // OpenNearbySearchAction is handed to PermissionHelper together with the location
            // permission request.
            PermissionHelper.requestPermissionFromFragment(this, PermissionType.LOCATION, OpenNearbySearchAction(this))
        }
        binding.reloadIv.setOnClickListener {
            // The reset flag is set before the empty range is posted, so the view model sees it
            // together with the SYSTEM update.
            viewModel.setRangeReset(true)
            // Reset the visible range to empty, reported as coming from the system
            viewModel.visibleRangeState.value =
                MainViewModel.VisibleRangeUpdate(IntRange.EMPTY, MainViewModel.VisibleRangeSource.SYSTEM)
        }
        // Goes to the same search screen as searchTv, but logs no analytics event.
        binding.addFavoriteBt.setOnClickListener {
            Router.Navigation.showSearch(vm)
        }
    }

    /**
     * Runs once per view. The launchRepeatOnLifecycle blocks below restart their collectors on
     * each STARTED, but the one-shot steps before them run only here.
     */
    override fun setupObservers() {
        val context = context
        // The event banner fragment is added only while pref_banner_info_check is true; a missing
        // key counts as true.
        if (PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getBoolean("pref_banner_info_check", true)
        ) {
            viewLifecycleOwner.lifecycleScope.launch {
                addEventBannerFragment()
            }
        }
        // With no bus data the region check is skipped entirely.
        val busData = data.bus()
        if (busData != null) {
            val list = busData.getLocalItemListOfUser(true)
            // Only an empty, non-null region list opens region setting as a cover over
            // main_container; a null list does not.
            if (list != null && list.isEmpty()) {
                MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "region_setting").routeWithFactory("region_setting", RegionSettingFragmentFactory())
            }
        }
        // Stores MAIN_LOADED = true in the application-wide MiniViewModelStore; activity!! throws
        // if the fragment is detached.
        MiniViewModelStore.getInstance(
            activity!!.applicationContext as Application
        ).putBoolean("MAIN_LOADED", true)
        fetchNotices()
        viewLifecycleOwner.lifecycleScope.launch {
            renderFloatingBanner()
        }
        // Results posted under this key are handled by EventBannerVisibilityListener while this
        // fragment is alive.
        setFragmentResultListener("MAIN_EVENT_BANNER_REQUEST_KEY", EventBannerVisibilityListener(this))
        val state = Lifecycle.State.STARTED
        // Both collectors restart each time the view reaches STARTED. A UI type change swaps in
        // the card or list adapter (any type other than LIST gets the cards), and an item change
        // forces a full rebind.
        // The layout type the user chose (home edit, favorite dialogs) reaches the list's type,
        // and home edit's grouping by city its rows.
        launchRepeatOnLifecycle(state) {
            preferenceUseCase.repository.favoriteUiType.collect {
                // Normalises the preference to two values: for example, any non-LIST value is
                // stored as CARD.
                viewModel.favoriteUiType.value = if (it == MainFavoriteUiType.LIST) MainFavoriteUiType.LIST else MainFavoriteUiType.CARD
            }
        }
        launchRepeatOnLifecycle(state) {
            preferenceUseCase.repository.isFavoriteGroupByCity.collect {
                viewModel.favoriteGroupByCity.value = it
            }
        }
        launchRepeatOnLifecycle(state) {
            // combine emits when either flow changes and keeps only the type. So toggling city
            // grouping also reruns the adapter swap and loadFavorites with the same type.
            viewModel.favoriteUiType.combine(viewModel.favoriteGroupByCity) { type, _ -> type }.collect {
                // LIST selects detailHelper (the list adapter); CARD selects mainHelper (the card
                // adapter).
                favoriteAdapter = if (it == MainFavoriteUiType.LIST) detailHelper else mainHelper
                // Each adapter supplies its own layout manager, so the manager is swapped together
                // with the adapter.
                binding.mainFavoriteRecyclerView.layoutManager = favoriteAdapter?.getLayoutManager()
                binding.mainFavoriteRecyclerView.adapter = favoriteAdapter
                // Polling takes over the shared BusData: a screen over home keeps it.
                viewModel.loadFavorites(data, parentFragmentManager.findFragmentById(R.id.main_container) === this@MainFragment)
            }
        }
        launchRepeatOnLifecycle(state) {
            // An empty list shows favoriteEmptyLayout and hides reloadIv; any non-empty list does
            // the reverse.
            viewModel.favoriteList.collect {
                favoriteAdapter?.submitList(it)
                binding.favoriteEmptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.reloadIv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        launchRepeatOnLifecycle(state) {
            // A new favoriteItems value triggers a full rebind of the current adapter without
            // submitting a new list.
            viewModel.favoriteItems.collect {
                favoriteAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Asks the view model to set its favorite-exists state before the view is set up.
     */
    override fun readArguments() {
        viewModel.setFavoriteExists()
    }

    // Mini
    override fun setType(type: MiniType) {
        // The Mini owner methods from here to initialize only pass this fragment on to
        // MiniFragmentHelper.
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel {
        // Returns whatever MiniFragmentHelper.createViewModel gives for this fragment; setupViews
        // makes the same call to fill vm.
        return MiniFragmentHelper.createViewModel(this)
    }

    override fun isResumable(): Boolean {
        // Resumable only when the helper reports this fragment as a cover type.
        return MiniFragmentHelper.isCoverType(this)
    }

    /**
     * Annotated so lifecycle-observer dispatch calls it at ON_CREATE; the init block passes this
     * fragment to observeLifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(fm: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, fm, args)
    }

    /**
     * Ignores the given model; vm is filled in setupViews instead.
     */
    override fun attachViewModel(vm: MiniViewModel) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes an open favorite popup so it does not stay on screen after the view it is
        // anchored to is gone.
        if (favoriteContextMenu?.popupWindow?.isShowing == true) {
            favoriteContextMenu?.popupWindow?.dismiss()
        }
        // Closes every dialog that CustomAlertDialog still tracks.
        CustomAlertDialog.dismissAll()
        // requireActivity throws once detached, so the receivers registered in setupViews() are removed
        // only while a context exists.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(regionChangedReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(dbUpdateReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(arrivalColorReceiver)
        }
    }

    /**
     * onPause reverses onResume: the alarm registrars are unregistered, then pending and running
     * refreshes are stopped.
     */
    override fun onPause() {
        super.onPause()

        // 수신기 해제 후 바인딩된 서비스가 있으면 연결 해제
        val connector = serviceConnector.value
        val connectorContext = connector.activity
        // The receiver is removed through the LocalBroadcastManager of the same activity the
        // registrar was built with.
        LocalBroadcastManager.getInstance(connectorContext).unregisterReceiver(connector.receiver)
        // bound marks a live binding. Clearing it keeps a second pause from calling unbindService
        // on a connection that is no longer bound, which throws IllegalArgumentException.
        if (connector.bound) {
            connectorContext.unbindService(connector.connection)
            connector.bound = false
        }
        // Pairs with lifecycleHelper.value.register() in onResume.
        lifecycleHelper.value.unregister()

        // PopupMenu가 현재 떠 있는 경우
        if (favoriteContextMenu != null && favoriteContextMenu!!.popupWindow != null && favoriteContextMenu!!.popupWindow!!.isShowing) {
            favoriteContextMenu!!.popupWindow!!.dismiss()
        }

        // Drops a refresh still waiting from onResume's 500 ms post.
        refreshHandler.removeCallbacks(refreshRunnable)
        // Pauses the shared Data; refreshFavorites starts loading again on the next resume.
        data.pause()
        // Clears any refresh indicator the view model still shows.
        viewModel.setRefreshing(false)
    }

    override fun onResume() {
        super.onResume()

        // Paired with the unregister calls in onPause, so registration matches the resumed state.
        serviceConnector.value.register()
        lifecycleHelper.value.register()

        // Makes the activity's ad container visible while home is resumed; the safe calls skip
        // this if the activity or container is absent.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE

        // 처음 resume 된 경우
        if (isFirstResume) {
            isFirstResume = false
            refreshFavorites()
        } else {
            // For example, returning from a cover screen refreshes 500 ms later; pausing again
            // within those 500 ms cancels it in onPause.
            refreshHandler.postDelayed(refreshRunnable, 500)
        }

        // The icon shows while either the ride-on or the ride-off alarm service is running;
        // updateRideAlarmIcon does the same.
        binding.rideAlarmIv.visibility = if (RideOnAlarmService.isRunning || RideOffAlarmService.isRunning) View.VISIBLE else View.GONE
    }

    /**
     * Only the idle state counts, so one visible-range update is sent per finished scroll or
     * fling, not one per frame.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = favoriteAdapter?.getLayoutManager()
                if (layoutManager != null) {
                    // For example, with rows 2 to 5 on screen the range is 2..5. A layout manager
                    // that reports no position (-1) gives -1..-1.
                    val visibleRange = layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()
                    viewModel.visibleRangeState.value =
                        MainViewModel.VisibleRangeUpdate(visibleRange, MainViewModel.VisibleRangeSource.USER_SCROLL)
                }
            }
        }
    }

    // API로 정보 가져옴
    private fun fetchNotices() {
        // Requests line notices for the user's regions and shows those the user has not dismissed
        // in the ticker.
        val routeList = data.bus()?.getLocalItemListOfUser(true)
        var codeListText: String? = null
        if (routeList != null) {
            // For example, regions with cityId 11 and 23 give "11,23".
            codeListText = routeList.joinToString(",") { it.cityId.toString() }
        }

        // When there is no bus data, codeListText stays null and toString() sends the text "null".
        // Otherwise it is the city ids of the user's regions joined with commas.
        ApiFactory.createApi().getBusLineNotices("android", codeListText.toString()).enqueue(
            object : Callback<List<NoticeItem>> {
                override fun onResponse(
                    call: Call<List<NoticeItem>>,
                    response: Response<List<NoticeItem>>
                ) {
                    // Retrofit's body() is null for non-2xx responses; that case then returns
                    // through the empty check below.
                    val noticeList = response.body()
                    // The callback can arrive after the fragment is detached; then the views are
                    // not touched.
                    if (activity == null) {
                        return
                    }
                    // A null or empty list returns without touching the views, so the ticker keeps
                    // whatever it showed before.
                    if (noticeList.isNullOrEmpty()) {
                        return
                    }

                    val newsList = ArrayList<LineNewsDisplayItem>()
                    // Reads the ids the close button stored under pref_deleted_notice_id.
                    val deletedNoticeList = activity?.let {
                        PreferenceManager.getDefaultSharedPreferences(it.applicationContext)
                            .getStringSet("pref_deleted_notice_id", null)
                    }

                    var deletedNoticeIds: HashSet<String?>? = null
                    // Filtering applies only when the stored set is a HashSet; otherwise
                    // deletedNoticeIds stays null and every notice is shown.
                    if (deletedNoticeList is HashSet<*>) {
                        deletedNoticeIds = deletedNoticeList as HashSet<String?>
                    }

                    val deletedNoticeIdsToSend = StringBuilder()
                    for (noticeItem in noticeList) {
                        if (deletedNoticeIds != null && !deletedNoticeIds.isEmpty()
                        ) {
                            if (deletedNoticeIds.contains(noticeItem.id)) {
                                continue
                            }
                        }

                        // Missing text fields become empty strings, and a missing link type
                        // becomes "out".
                        val title = noticeItem.title ?: ""
                        val description = noticeItem.description ?: ""
                        val url = noticeItem.url ?: ""
                        val type = noticeItem.linkType ?: "out"

                        val newItem = LineNewsDisplayItem(noticeItem.id, title, description, url, type)

                        newsList.add(newItem)
                        // Joins the ids of notices that will be shown; for example, ids 7 then 9
                        // give "7,9".
                        if (deletedNoticeIdsToSend.isNotEmpty()) {
                            deletedNoticeIdsToSend.append(",")
                        }
                        deletedNoticeIdsToSend.append(noticeItem.id)
                    }

                    // Every notice was dismissed, so the ticker is hidden and no view is recorded.
                    if (newsList.isEmpty()) {
                        binding.lineNoticeLayout.visibility = View.GONE
                        return
                    }

                    // Sends the shown ids to recordView; EmptyCallback means the result is
                    // ignored.
                    if (deletedNoticeIdsToSend.isNotEmpty()) {
                        ApiFactory.createApi()
                            .recordView(deletedNoticeIdsToSend.toString()).enqueue(
                                EmptyCallback()
                            )
                    }

                    binding.lineNoticeLayout.visibility = View.VISIBLE
                    val newsView = binding.lineNewsView
                    // Cancels the view's pending switchRunnable before the list is replaced and
                    // showNextItem starts it again.
                    newsView.removeCallbacks(newsView.switchRunnable)
                    binding.lineNewsView.setTextList(newsList)
                    binding.lineNewsView.showNextItem()

                    // 안내 뷰 클릭 이벤트 콜백으로 구현
                    binding.lineNewsView.setOnTextClickListener(NewsTextClickHandler())
                }

                override fun onFailure(
                    call: Call<List<NoticeItem>>,
                    t: Throwable
                ) {
                    // Any network or parsing failure hides the ticker.
                    binding.lineNoticeLayout.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order. When MiniFragmentHelper.observeLifecycle(this)
     * runs, the viewModel delegate and scrollListener are set, but serviceConnector,
     * lifecycleHelper, the helpers, itemDecoration, isFirstResume and the three receivers declared
     * below are still unset.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Built on first use in onResume or onPause, which both run while the fragment is attached, so
     * requireActivity succeeds there.
     */
    private val serviceConnector: Lazy<RideOnAlarmRegistrar> = lazy {
        RideOnAlarmRegistrar(requireActivity(), RideOnAlarmCallback(this), AlarmCallback())
    }

    /**
     * MainViewModelProvider(this) is the initializer function for the lazy value.
     */
    private val lifecycleHelper: Lazy<RideOffAlarmRegistrar> = lazy(MainViewModelProvider(this))

    @SuppressLint("NotifyDataSetChanged")
    override fun onSettingChanged() {
        vm.putValue(SharedPreferencesProvider.isLargeFont(context), "useLargeText")
        binding.executePendingBindings()
        favoriteAdapter?.notifyDataSetChanged()
    }

    /**
     * The card adapter, built on first use by the collector in setupObservers.
     */
    val mainHelper by lazy(CardFavoriteAdapterFactory(this))

    /**
     * The list adapter, chosen when the UI type is LIST.
     */
    private val detailHelper by lazy(ListFavoriteAdapterFactory(this))

    /**
     * Set back to true in setupViews, so each new view gets an immediate refresh on its first
     * resume.
     */
    internal var isFirstResume: Boolean = true
    private val itemDecoration: Lazy<ListDividerDecoration> = lazy {
        ListDividerDecoration(
            context as FragmentInflaterContextWrapper, ContextCompat.getDrawable(requireContext(), R.drawable.bs_main_item3), false
        )
    }
    /**
     * Built on first access from this fragment, serviceDependency and preferenceUseCase.
     */
    val stateHelper by lazy { RouteSearchBinder(this, serviceDependency, preferenceUseCase) }

    /**
     * The shared data source: bus() provides the user's regions, and loadFavorites, pause and
     * updateFavorite act on it.
     */
    @Inject
    lateinit var data: Data

    /**
     * After a region change, notices are fetched again with the new city list.
     */
    private val regionChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            fetchNotices()
            // activity!! throws if the broadcast arrives while the fragment is detached.
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity?.applicationContext!!.applicationContext)
            val isLatestVersion = sharedPreferences.getBoolean("is_latest_version", true)

            // The update popup is requested only while is_latest_version is true; a missing key
            // counts as true. VersionCheckCallback handles the reply.
            if (isLatestVersion) {
                ApiFactory.createApi().getLatestUpdatePopup("android").enqueue(VersionCheckCallback(this@MainFragment))
            }
        }
    }

    private val dbUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignored while detached. Setting App.isFirstLaunch makes refreshFavorites take its
            // else branch, which clears the flags and keeps the visible range.
            if (activity != null) {
                // DB 업데이트 되었을 경우
                data.updateFavorite()
                App.isFirstLaunch = true
                refreshFavorites()
            }
        }
    }

    private val arrivalColorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Assigning the same adapter again makes the RecyclerView rebind all of its rows, so
            // they are drawn with the new arrival text color.
            binding.mainFavoriteRecyclerView.adapter = favoriteAdapter
        }
    }

    companion object {

        /**
         * Validates first, then opens a screen by type. Type 0 opens route detail. Type 1 opens
         * stop detail. Type 2 opens stop detail in LIST layout, or route detail with the stop's
         * apiId and arsId in CARD layout. Any other type opens nothing.
         */
        fun openDetail(fragment: MainFragment, item: FavoriteAndHistoryItem) {
            if (!fragment.isItemValid(item)) return
            when (item.type) {
                2 -> {
                    val favType = fragment.viewModel.favoriteUiType.value
                    if (favType === MainFavoriteUiType.LIST) {
                        val activity = fragment.activity
                        val busStopItem = item.busStopItem
                        if (activity != null) {
                            val params = MiniViewModelStore.createParams(
                                activity as AppCompatActivity,
                                MiniType.cover,
                                R.id.main_container,
                                "detail_stop"
                            )
                            params.setArgs(busStopItem, false)
                            params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
                        }
                    } else {
                        val activity = fragment.activity
                        val busRouteItem = item.busRouteItem
                        val busStopItem = item.busStopItem
                        val apiId = busStopItem.apiId
                        val arsId = busStopItem.arsId
                        if (activity != null) {
                            val params = MiniViewModelStore.createParams(
                                activity as AppCompatActivity,
                                MiniType.cover,
                                R.id.main_container,
                                "detail_route"
                            )
                            params.setArgs(busRouteItem, apiId, arsId, false)
                            params.routeWithFactory("detail_route", RouteDetailFactory())
                        }
                    }
                }
                0 -> {
                    val activity = fragment.activity
                    val busRouteItem = item.busRouteItem
                    if (activity != null) {
                        val params = MiniViewModelStore.createParams(
                            activity as AppCompatActivity,
                            MiniType.cover,
                            R.id.main_container,
                            "detail_route"
                        )
                        // A route-only favorite passes null stop ids, so route detail opens
                        // without a selected stop.
                        params.setArgs(busRouteItem, null, null, false)
                        params.routeWithFactory("detail_route", RouteDetailFactory())
                    }
                }
                1 -> {
                    val activity = fragment.activity
                    val busStopItem = item.busStopItem
                    if (activity != null) {
                        val params = MiniViewModelStore.createParams(
                            activity as AppCompatActivity,
                            MiniType.cover,
                            R.id.main_container,
                            "detail_stop"
                        )
                        params.setArgs(busStopItem, false)
                        params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
                    }
                }
            }
        }

        /**
         * Opens the ride-alarm screen filled with the favorite's route and stop. Each one is
         * passed only if valid() holds, otherwise as null.
         */
        fun openRideAlarm(fragment: MainFragment, item: FavoriteAndHistoryItem?) {
            // A null item returns silently, before AnalyticsLogger.logEvent.
            if (item == null) return
            AnalyticsLogger.logEvent("Main", "알람설정")
            // An invalid item still logged the first event but logs no type event and opens
            // nothing.
            if (!fragment.isItemValid(item)) return
            when (item.type) {
                1 -> AnalyticsLogger.logEvent("메인", "정류장알림")
                2 -> AnalyticsLogger.logEvent("메인", "정류장+노선알림")
                else -> AnalyticsLogger.logEvent("메인", "노선알림")
            }
            // Both items must be non-null for every type, or !! throws; validity only decides
            // whether each is passed on or replaced by null.
            val busRouteItem = item.busRouteItem!!
            val busStopItem = item.busStopItem!!
            val params = RideAlarmParams(
                if (busRouteItem.valid()) busRouteItem else null,
                if (busStopItem.valid()) busStopItem else null
            )
            MiniViewModelStore.createParams(
                fragment.requireAppCompatActivity(),
                MiniType.cover,
                R.id.main_container,
                "ride_alarm"
            ).routeWithFactory(
                "ride_alarm",
                RideAlarmFactory(params)
            )
        }

        fun showFavoriteMenu(
            fragment: MainFragment,
            view: View,
            item: WorkFavoriteItem,
            historyItem: FavoriteAndHistoryItem
        ) {
            val activity = fragment.requireActivity()
            val data = fragment.data
            val onClick = { fragment.refreshFavorites() }
            val dialog = FavoriteContextMenu()
            // Built bottom up with add(0, ...). A valid history item of type 1 gives ADD_SHORTCUT,
            // EDIT, DELETE, CANCEL; type 2 gives EDIT, DELETE, CANCEL; an invalid one gives
            // DELETE, CANCEL.
            val menuItems = mutableListOf(FavoriteContextMenu.Menu.DELETE, FavoriteContextMenu.Menu.CANCEL)
            if (historyItem.valid()) {
                menuItems.add(0, FavoriteContextMenu.Menu.EDIT)
                if (item.type != 2) {
                    menuItems.add(0, FavoriteContextMenu.Menu.ADD_SHORTCUT)
                }
            }
            val popupWindow = ListPopupWindow(activity)
            dialog.popupWindow = popupWindow
            // Labels keep menuItems' order, so a clicked position maps to the same menu entry.
            val labels = menuItems.map { it.value }.toTypedArray()
            popupWindow.setAdapter(ArrayAdapter(activity, R.layout.common_text_center_row, labels))
            dialog.popupWindow?.anchorView = view
            // A fixed width of 500 pixels; the height follows the number of rows.
            dialog.popupWindow?.width = 500
            dialog.popupWindow?.height = ListPopupWindow.WRAP_CONTENT
            // The listener gets refreshFavorites as its callback, together with the activity, both
            // items, the menu and the data.
            dialog.popupWindow?.setOnItemClickListener(FavoriteMenuItemClickListener(activity, historyItem, dialog, item, data, onClick))

            // Stored before show() so onPause and onDestroyView can dismiss it.
            fragment.favoriteContextMenu = dialog
            dialog.popupWindow?.show()
        }
    }

    /**
     * Route checks come first. For example, a type 2 item with an invalid route shows only the
     * route toast and returns false, without checking the stop. Types other than 0, 1 and 2 always
     * pass.
     */
    internal fun isItemValid(item: FavoriteAndHistoryItem): Boolean {
        if (item.type == 0 || item.type == 2) {
            if (!item.busRouteItem.valid()) {
                this.showToastRes(R.string.toast_msg_bus_info_changed)
                return false
            }
        }
        if (item.type == 1 || item.type == 2) {
            if (!item.busStopItem.valid()) {
                this.showToastRes(R.string.toast_msg_bus_stop_info_changed)
                return false
            }
        }
        return true
    }

    /**
     * Called on resume, from the DB-update receiver and after a favorite menu action.
     */
    fun refreshFavorites() {
        // Does nothing while the fragment has no context (as the G2 MainFragment).
        if (context == null) {
            return
        }
        // With neither flag set, the visible range is reset (empty, from SYSTEM). Otherwise both
        // flags are cleared so the next refresh is light again.
        if (!App.isFirstLaunch && !App.isFavoriteEdited) {
            // For example, a plain resume resets the range to empty. A resume after a DB update or
            // a favorite edit keeps the range and clears both flags.
            viewModel.visibleRangeState.value =
                MainViewModel.VisibleRangeUpdate(IntRange.EMPTY, MainViewModel.VisibleRangeSource.SYSTEM)
        } else {
            App.isFirstLaunch = false
            App.isFavoriteEdited = false
        }
        // Favorites are read again on every refresh: the screens over home (detail, favorite menu,
        // edit) change them without setting the flags, and onPause stopped the arrival polling.
        viewModel.loadFavorites(data)
        // Large-text state is reapplied on every refresh that passes the context check.
        vm.putValue(SharedPreferencesProvider.isLargeFont(context), "useLargeText")
    }

    /**
     * Lets other code update the icon outside onResume, using the same running-service check.
     */
    internal fun updateRideAlarmIcon() {
        binding.rideAlarmIv.visibility = if (RideOnAlarmService.isRunning || RideOffAlarmService.isRunning) View.VISIBLE else View.GONE
    }
}

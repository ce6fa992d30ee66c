/*
 * Runs the search screen, which lists bus routes or bus stops filtered by a keyword typed into an
 * edit field. Typed text flows into SearchViewModel.queryState, and the view model's uiState flow
 * comes back to restyle the tabs and fill whichever adapter matches the current SearchType.
 * Lifecycle and back-stack handling are forwarded to MiniFragmentHelper. The arguments must be
 * read before the views are set up, because the two lazily built adapters capture the keyword and
 * search mode on first access. Tapping a result may save it to history through the view model,
 * then opens a route or stop detail screen as a cover fragment.
 */
package galtaren.smarterbus.ui.search

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.BusStopClickListener
import com.talrevia.mapsdk.ClearTextClickListener
import com.talrevia.mapsdk.ClickDispatcher
import com.talrevia.mapsdk.DetailStopFragmentFactory
import com.talrevia.mapsdk.EditorActionListener
import com.talrevia.mapsdk.HideKeyboardOnScrollListener
import com.talrevia.mapsdk.HiltBaseFragmentB
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.NativeAdProvider
import com.talrevia.mapsdk.RecyclerViewScroller
import com.talrevia.mapsdk.RouteDetailFactory
import com.talrevia.mapsdk.RouteSearchClickListener
import com.talrevia.mapsdk.SearchClickListener
import com.talrevia.mapsdk.SearchBindingBase
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.ShowKeyboardRunnable
import com.talrevia.mapsdk.TooltipBuilder
import com.talrevia.mapsdk.TooltipManager
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.BalloonAlign
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.copy
import galtaren.smarterbus.domain.pref.entity.SearchType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.ui.adapter.SearchBusStopAdapter
import galtaren.smarterbus.ui.adapter.SearchRouteAdapter
import galtaren.smarterbus.ui.widget.HeaderItemDecoration

/**
 * Hilt-injected fragment that also acts as a MiniViewModelOwner, so the mini back-stack framework
 * can drive it through the overrides below.
 */
@AndroidEntryPoint
class SearchFragment :
    HiltBaseFragmentB<SearchBindingBase>(), MiniViewModelOwner {

    /**
     * Registers this fragment with MiniFragmentHelper at construction, before any lifecycle event
     * can fire, so the ON_CREATE and ON_DESTROY handlers below are reached.
     */
    init { MiniFragmentHelper.observeLifecycle(this) }
    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)
    override fun setType(type: MiniType) = MiniFragmentHelper.setViewType(this, type)
    /**
     * Reports the fragment as resumable exactly when the helper classifies it as the cover type.
     */
    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() = MiniFragmentHelper.onFragmentCreate(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() = MiniFragmentHelper.onFragmentDestroy(this)

    /**
     * Hands the fragment manager and any raw arguments to the helper, which keeps the back-stack
     * state used later by vm.getArgument.
     */
    override fun initialize(manager: FragmentManager, args: Array<Any>?) =
        MiniFragmentHelper.setBackStackManager(this, manager, args)

    override fun attachViewModel(vm: MiniViewModel) {}

    /**
     * Assigned in readArguments and read there for the keyword and mode, so it must not be touched
     * before readArguments runs.
     */
    lateinit var vm: MiniViewModel

    @Inject lateinit var data: Data
    @Inject lateinit var prefUseCase: SettingUsecase

    /**
     * Renames the JVM getter so it does not clash with getViewModel(), which MiniViewModelOwner
     * already requires and which returns a different type.
     */
    @get:JvmName("getSearchViewModel")
    val viewModel by viewModels<SearchViewModel>()
    /**
     * Taken from argument 1; it seeds both adapters, is passed on to each detail screen and sets
     * the initial tooltipVisibleState.
     */
    private var searchMode = false
    /**
     * One decoration per adapter, built in setupViews once both adapters exist.
     */
    private lateinit var routeItemDecoration: HeaderItemDecoration
    private lateinit var busStopItemDecoration: HeaderItemDecoration
    /**
     * Tracks the decoration currently attached to searchRv so it can be removed before another is
     * added; otherwise headers would stack on each state update.
     */
    private var currentItemDecoration: HeaderItemDecoration? = null
    /**
     * Holds only the search tooltip, so typing can dismiss that one without hiding the others.
     */
    private var tooltip: TooltipBuilder? = null

    /**
     * Starting text from argument 0; stays empty when that argument is null.
     */
    private var keyword = ""

    /**
     * Built on first access, which is `adapter = routeAdapter` in setupViews, so keyword and
     * searchMode already hold the argument values; later changes reach it through searchKeyword
     * and isSearchMode.
     */
    private val routeAdapter by lazy {
        SearchRouteAdapter(data, keyword, searchMode, SharedPreferencesProvider.isLargeFont(context), ::routeItemClick, ::routeItemDelete)
    }

    private val busStopAdapter by lazy {
        SearchBusStopAdapter(data, keyword, searchMode, SharedPreferencesProvider.isLargeFont(context), ::busStopItemClick, ::busStopItemDelete)
    }

    /**
     * Receives the loaded native ad view; removing the old views first keeps at most one ad in the
     * container.
     */
    private val nativeAdListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            // The ad can arrive after the fragment has been detached, when binding must not be
            // used, so late results are dropped.
            if (!isAdded) return
            binding.nativeAdContainer.removeAllViews()
            binding.nativeAdContainer.addView(view)
        }

        override fun onFailure() { }
    }

    override fun createViewBinding(): SearchBindingBase = SearchBindingBase.inflate(layoutInflater)

    /**
     * Logs the screen name, then reads the arguments; argument 1 must be a Boolean.
     */
    override fun readArguments() {
        val classname = SearchFragment::class.java.simpleName
        AnalyticsLogger.setCurrentScreen("검색", classname)

        vm = MiniFragmentHelper.createViewModel(this)

        keyword = vm.getArgument(0) as String? ?: ""
        searchMode = vm.getArgument(1) as Boolean
    }

    /**
     * Wires each click listener to its helper class and configures the list and edit field; the
     * text watcher must be attached before setupObservers pre-fills the keyword.
     */
    override fun setupViews() {
        binding.run {
            searchPlaceTv.setOnClickListener(
                SearchClickListener(this@SearchFragment, binding)
            )

            deleteKeywordIv.setOnClickListener(
                ClearTextClickListener(binding)
            )

            backIv.setOnClickListener(
                ClickDispatcher(this@SearchFragment, 0)
            )

            routeTabBt.setOnClickListener(
                RouteSearchClickListener(this@SearchFragment)
            )

            busStopTabBt.setOnClickListener(
                BusStopClickListener(this@SearchFragment)
            )

            searchRv.run {
                // With no item animator, swapping lists or adapters redraws at once without change
                // animations.
                itemAnimator = null
                adapter = routeAdapter
                RecyclerViewScroller.attach(this)
                addOnScrollListener(
                    HideKeyboardOnScrollListener()
                )
                layoutManager = LinearLayoutManager(this@SearchFragment.context)
            }

            searchEdit.run {
                inputType = InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE or InputType.TYPE_CLASS_TEXT
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // Every edit, including clearing the field, is pushed to queryState; the view
                    // model then produces the new list. Non-empty text dismisses only the search
                    // tooltip, while empty text hides every tooltip.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // This local shadows the keyword field, which is not updated by typing.
                        val keyword = s.toString()
                        if(keyword.isNotEmpty()) {
                            this@SearchFragment.tooltip?.dismiss()
                        } else {
                            TooltipManager.hideAll()
                        }
                        viewModel.queryState.value = keyword
                    }
                })
                setOnEditorActionListener(
                    EditorActionListener (this@SearchFragment)
                )
            }
        }

        // Each decoration is bound to its own adapter, so switching type in the uiState collector
        // only has to pick the matching one.
        routeItemDecoration = HeaderItemDecoration(routeAdapter)
        busStopItemDecoration = HeaderItemDecoration(busStopAdapter)
    }

    /**
     * Starts the ad load, pre-fills and focuses the edit field, then collects the view-model flows
     * for the lifetime of the view.
     */
    override fun setupObservers() {
        NativeAdProvider.loadAd(requireContext(), nativeAdListener)

        // setText fires the watcher from setupViews, so a pre-filled keyword such as "100" is also
        // sent to queryState.
        if (keyword.isNotEmpty()) {
            binding.searchEdit.setText(keyword)
        }
        binding.searchEdit.run {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            requestFocus()
            // The keyboard is shown 50 ms after requestFocus, posted on the view, instead of
            // straight away.
            postDelayed(ShowKeyboardRunnable(imm, this), 50)
        }

        // Actions are collected from the CREATED state, a wider window than the STARTED collectors
        // below, so a scroll-to-top request is handled while the view is created but not started.
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.actions.collect { action ->
                when (action) {
                    SearchAction.ScrollToTop -> binding.searchRv.scrollToPosition(0)
                }
            }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                when (state) {
                    is SearchUiState.Loading -> Unit
                    is SearchUiState.Success -> {
                        // The clear-keyword icon shows only in search mode.
                        binding.deleteKeywordIv.visibility =
                            if (state.isSearchMode) View.VISIBLE else View.GONE

                        binding.searchEdit.hint = when (state.searchType) {
                            SearchType.ROUTE -> AppResources.getString(R.string.search_hint_route)
                            SearchType.BUS_STOP -> AppResources.getString(R.string.search_hint_bus_stop)
                        }

                        // Exactly one tab is styled as selected: for BUS_STOP the route tab gets
                        // bs_tab_normal with bs_gray9 text, and the bus-stop tab gets
                        // bs_tab_selected with black text.
                        val bg1Res = if (state.searchType == SearchType.ROUTE)
                            R.drawable.bs_tab_selected
                        else R.drawable.bs_tab_normal

                        val bg2Res = if (state.searchType == SearchType.BUS_STOP)
                            R.drawable.bs_tab_selected
                        else R.drawable.bs_tab_normal

                        val color1 = if (state.searchType == SearchType.ROUTE)
                            R.color.black
                        else R.color.bs_gray9
                        val color2 = if (state.searchType == SearchType.BUS_STOP)
                            R.color.black
                        else R.color.bs_gray9

                        binding.routeTabBt.setBackgroundResource(bg1Res)
                        binding.busStopTabBt.setBackgroundResource(bg2Res)

                        binding.routeTabBt.setTextColor(ContextCompat.getColor(binding.routeTabBt.context,color1))
                        binding.busStopTabBt.setTextColor(ContextCompat.getColor(binding.busStopTabBt.context,color2))

                        // The previous decoration is removed first; a new one is attached and
                        // recorded only in search mode.
                        currentItemDecoration?.let {
                            binding.searchRv.removeItemDecoration(it)
                        }
                        val newDecoration = when (state.searchType) {
                            SearchType.ROUTE -> routeItemDecoration
                            SearchType.BUS_STOP -> busStopItemDecoration
                        }
                        if (state.isSearchMode) {
                            binding.searchRv.addItemDecoration(newDecoration)
                            currentItemDecoration = newDecoration
                        }

                        // The adapter's keyword and mode are set before its list, so rows render
                        // with the current values; the adapter is then swapped onto searchRv.
                        val keyword = state.keyword
                        when (state.searchType) {
                            SearchType.ROUTE -> {
                                routeAdapter.run {
                                    searchKeyword = keyword
                                    isSearchMode = state.isSearchMode
                                    setRouteList(state.routes)
                                }
                                binding.searchRv.adapter = routeAdapter
                            }
                            SearchType.BUS_STOP -> {
                                busStopAdapter.run {
                                    searchKeyword = keyword
                                    isSearchMode = state.isSearchMode
                                    setStopList(state.busStops)
                                }
                                binding.searchRv.adapter = busStopAdapter
                            }
                        }
                    }
                }
            }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // Each emission rebuilds the tooltip under the tab layout and replaces the stored
            // reference that onTextChanged dismisses.
            viewModel.shouldShowSearchTooltip.collect { shouldShow ->
                tooltip =
                    TooltipManager.showTooltip(
                        requireContext(),
                        viewLifecycleOwner,
                        textRes = R.string.tooltip_search_bus_and_stop,
                        anchorView = binding.tabLayout,
                        verticalOffsetDp = 10,
                        gravity = Gravity.CENTER,
                        align = BalloonAlign.BOTTOM,
                        arrowOrientation = ArrowOrientation.TOP,
                        arrowAlpha = 0.5f,
                    )
            }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // This tooltip is not stored, so only TooltipManager.hideAll removes it, from onPause
            // or when the text is cleared.
            viewModel.shouldShowSelectRouteTooltip.collect {
                TooltipManager.showTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    textRes = R.string.tooltip_search_bus,
                    anchorView = binding.tooltipAnchorView,
                    verticalOffsetDp = 20,
                )
            }
        }

        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // Same anchor and offset as the route tooltip, but with the bus-stop text.
            viewModel.shouldShowSelectBusStopTooltip.collect {
                TooltipManager.showTooltip(
                    requireContext(),
                    viewLifecycleOwner,
                    textRes = R.string.tooltip_search_busstop,
                    anchorView = binding.tooltipAnchorView,
                    verticalOffsetDp = 20,
                )
            }
        }

        // Seeded with the mode from the arguments, after all the tooltip collectors have been
        // registered.
        viewModel.tooltipVisibleState.value = searchMode
    }

    /**
     * The ad listener is unregistered and data destroyed before the view goes away.
     */
    override fun onDestroyView() {
        NativeAdViewFactory.removeListener(nativeAdListener)
        data.destroy()
        super.onDestroyView()
    }

    /**
     * Tooltips are hidden and focus dropped on every pause; data.pause is mirrored by data.resume
     * in onResume.
     */
    override fun onPause() {
        super.onPause()
        TooltipManager.hideAll()
        binding.searchEdit.clearFocus()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
        // Hides the activity's ad container each time this screen resumes.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
    }

    /**
     * Hides the soft keyboard for whichever view has focus, records the route in history when the
     * view model reports expanded, then opens the route detail screen.
     */
    private fun routeItemClick(item: BusRouteItem) {
        activity?.let { activity ->
            val imm = activity.currentFocus?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            activity.currentFocus?.apply {
                imm?.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }

        binding.searchEdit.clearFocus()
        // The copy, not the adapter's item, goes both into history and to the detail screen.
        val newItem = item.copy()

        if (viewModel.isExpanded()) { // 펼쳐져 있을(true) 때만 저장
            with(newItem) {
                // Route entries carry the route API ids in arrID and staOrder and leave the stop
                // fields (apiId, arsId, desc) empty.
                viewModel.addHistory(
                    localInfodId = this.localInfoId,
                    type = SearchType.ROUTE.value,
                    arrID = this.busRouteApiId,
                    staOrder = this.busRouteApiId2,
                    apiId = "",
                    arsId = "",
                    gpsXy = "1_1",
                    name = this.busRouteName,
                    desc = "",
                    direction = this.direction
                )
            }
        }

        activity?.run {
            // Opens the detail screen as a cover inside main_container under the "detail_route"
            // tag, built by RouteDetailFactory.
            MiniViewModelStore.createParams(this as AppCompatActivity,
                MiniType.cover,
                R.id.main_container,
                "detail_route"
            ).run {
                // Four arguments: the route first, two nulls, and the search mode last.
                setArgs(
                    newItem, null, null, searchMode
                )
                routeWithFactory("detail_route", RouteDetailFactory())
            }
        }
    }

    private fun routeItemDelete(item: BusRouteItem) {
        // tmpId is converted to Int before the history entry is deleted.
        viewModel.deleteHistory(item.tmpId.toInt())
    }

    /**
     * Same flow as routeItemClick, but the stop item is passed on as it is, without a copy.
     */
    private fun busStopItemClick(item: BusStopItem) {
        activity?.let { activity ->
            val imm = activity.currentFocus?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            activity.currentFocus?.apply {
                imm?.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }

        binding.searchEdit.clearFocus()
        if (viewModel.isExpanded()) {
            with(item) {
                // Stop entries fill apiId, arsId and desc and leave the route fields arrID,
                // staOrder and direction empty.
                viewModel.addHistory(
                    localInfodId = localInfoId,
                    type = SearchType.BUS_STOP.value,
                    arrID = "",
                    staOrder = "",
                    apiId = apiId,
                    arsId = arsId,
                    gpsXy = "1_1",
                    name = name,
                    desc = desc,
                    direction = ""
                )
            }
        }

        activity?.run {
            MiniViewModelStore.createParams(this as AppCompatActivity,
                MiniType.cover,
                R.id.main_container,
                "detail_stop"
            ).run {
                // The stop screen receives only the item and the search mode.
                setArgs(
                    item, searchMode
                )
                routeWithFactory("detail_stop", DetailStopFragmentFactory())
            }
        }
    }

    private fun busStopItemDelete(item: BusStopItem) {
        // Items with no tempId are skipped and nothing is deleted.
        item.tempId?.let {
            viewModel.deleteHistory(it.toInt())
        }
    }
}

/*
 * Drives a route search screen where the user picks a departure and an arrival and then launches a
 * route query; the picks come from recent searches, favorites, the map camera center or a
 * place-picker result. Every input path stores the endpoints in the departure and arrival fields
 * and calls render, which redraws the tab content and search texts and, when asked, runs
 * searchRoute. Map points and passed-in locations are reverse geocoded through getAddress, whose
 * callback fills an AutoItem and calls render(true) again. searchRoute chooses between the newer
 * RouteSearchManager request and the older SearchPathTask depending on a usage limit and a
 * rewarded ad. Both paths end in a searchExec overload that logs the pair and routes to a result
 * screen, while the nested SearchAdapter shows either the recent or the favorite list with one
 * native ad row inserted once an ad is loaded.
 */
package galtaren.smarterbus.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.bs.BS
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.mopub.nativeads.NativeAd

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.ads.RewardType
import galtaren.smarterbus.ads.RewardedAdManager
import galtaren.smarterbus.core.Setting
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RouteLogItem
import galtaren.smarterbus.data.item.SearchPathItem
import galtaren.smarterbus.data.toast.AddressResponse
import galtaren.smarterbus.databinding.RouteSearchBinding
import galtaren.smarterbus.databinding.RouteSearchFavoriteRowBinding
import galtaren.smarterbus.databinding.RouteSearchRecentRowBinding
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.interfaces.OnRewardAdListener
import galtaren.smarterbus.managers.CountLimitHelper
import galtaren.smarterbus.managers.UserLocationManager
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.routesearch.OnRouteSearchListener
import galtaren.smarterbus.routesearch.RouteSearchManager
import galtaren.smarterbus.routesearch.SearchPathTask
import galtaren.smarterbus.routesearch.model.gallarex.Result
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder
import galtaren.smarterbus.utils.toast

/**
 * Acts as its own fragment result listener for the place picker, and as the owner that wires named
 * actions into its MiniViewModel through attachViewModel.
 */
class UIRouteSearch : BaseMapFragment(), MiniViewModelOwner, FragmentResultListener {
    private var bind: RouteSearchBinding? = null
    private var vm: MiniViewModel? = null
    /**
     * Obtained in onCreateView from the application context and destroyed in onDestroyView; the
     * tab background and color helpers read its context.
     */
    var data: Data? = null

    private var adapter: SearchAdapter? = null

    /**
     * Current endpoints. Null means not yet chosen, which hides the matching clear button and
     * makes searchRoute return early. Each selection path replaces the whole item rather than
     * merging into it.
     */
    var departure: AutoItem? = null
    var arrival: AutoItem? = null

    /**
     * Set in onCreateView when a start location argument was passed, so onViewCreated skips the
     * one-time device location request that would otherwise seed the departure.
     */
    private var hasStartLocationParam: Boolean = false

    /**
     * Markers dropped on the map for the selected start and end; each new selection detaches the
     * previous marker by clearing its map before adding a new one.
     */
    private var startMarker: InvMarker? = null
    private var endMarker: InvMarker? = null
    /**
     * Last device position from the one-time request; render uses it once to seed the departure
     * with the current-location label.
     */
    private var currentPoint: Location? = null
    /**
     * Selected tab, compared against TAB_RECENT and TAB_FAVORITE; any other value is drawn as the
     * map tab. It starts at 0, so the recent tab is shown first.
     */
    private var mType: Int = 0
    /**
     * Cleared only after render has started the current-location lookup, so auto-seeding of the
     * departure happens at most once.
     */
    private var isFirst = true
    /**
     * Counts route API errors with code 600. It is reset to zero only on a successful response, so
     * once two failures have occurred, a later 600 shows the error toast without retrying.
     */
    private var routeSearchApiTokenExpiredCount = 0

    init {
        lifecycle()
    }

    //** operate ******************************************************************
    override fun attachViewModel(vm: MiniViewModel) {
        // Seeds the bound properties to the recent-list layout with both empty-state views hidden
        // and blank search texts, then registers the named actions the layouts dispatch. Each
        // action receives its arguments as an untyped array and casts them by position.
        vm.prop("listVisibility", View.VISIBLE)
            .prop("mapVisibility", View.GONE)
            .prop("empty_favorite_visible", View.GONE)
            .prop("empty_recent_visible", View.GONE)
            .prop("departure", "")
            .prop("arrival", "")
            .addAct("back") { _ ->
                Router.back(vm)
            }
            .addAct("tab_click") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // The first argument is the tab index. The ad is hidden for the two list tabs and
                // resumed for the map tab, and render(false) redraws without searching.
                uiRouteSearch.mType = it[0] as Int
                when (uiRouteSearch.mType) {
                    TAB_RECENT -> {
                        data?.sendGAEvent("Search", "경로 검색_최근검색")
                        UIAd.getInstance().hideAd()
                    }
                    TAB_FAVORITE -> {
                        data?.sendGAEvent("Search", "경로 검색_즐겨찾기")
                        UIAd.getInstance().hideAd()
                    }
                    else -> {
                        data?.sendGAEvent("Search", "경로 검색_지도")
                        UIAd.getInstance().onResume()
                    }
                }
                uiRouteSearch.render(false)
            }
            .addAct("route_change") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // Swaps departure and arrival through a temporary, then searches again with the
                // reversed pair; if either side is null, searchRoute returns without a request.
                val temp = uiRouteSearch.departure
                uiRouteSearch.departure = uiRouteSearch.arrival
                uiRouteSearch.arrival = temp
                uiRouteSearch.render(true)
            }
            .addAct("recent_del_click") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                val item = it[0] as RouteLogItem
                // Deletes the log row by its rowid and redraws, so the recent list reloads from
                // the log.
                uiRouteSearch.data?.routeLog()?.del(item.rowid)
                uiRouteSearch.render(false)
            }
            .addAct("recent_row_click") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                val item = it[0] as RouteLogItem
                // Restores both endpoints from a logged search and immediately searches again.
                uiRouteSearch.departure = item.startAutoItem
                uiRouteSearch.arrival = item.endAutoItem
                uiRouteSearch.render(true)
            }
            .addAct("search_area") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // The first argument is passed on to the place picker together with the current
                // endpoints; the picked place comes back through onFragmentResult.
                Router.routeSearchPlace(vm, it[0] as Int, uiRouteSearch.departure, uiRouteSearch.arrival)
            }
            .addAct("search_text_del") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // Index 0 clears the departure; any other index clears the arrival.
                if (it[0] as Int == 0) uiRouteSearch.departure = null else uiRouteSearch.arrival = null
                uiRouteSearch.render(false)
            }
            .addAct("map_departure_select") {
                val vm: MiniViewModel = vm
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // Detaches the previous start marker so that only one start marker stays on the
                // map.
                if (uiRouteSearch.startMarker != null) {
                    uiRouteSearch.startMarker?.map = null
                }

                // Uses the camera center as the picked point. Without a camera position it shows a
                // toast and returns null from the action.
                val position = cameraPosition
                if (position == null) {
                    Toast.makeText(lifecycleActivity, "위치 정보를 가져올 수 없습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                    return@addAct null
                }
                val target = position.target
                val marker = InvMarker(target)
                marker.iconImage = InvImage(R.drawable.bs_ic_course_map_start)
                addMarker(marker)
                uiRouteSearch.startMarker = marker
                // The reverse geocode result is what actually sets the departure and starts the
                // search; the marker only shows the point.
                getAddress(target.latitude, target.longitude, "start", "")
            }
            .addAct("map_arrival_select") {
                val vm: MiniViewModel = vm
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // Same flow as map_departure_select, but with the arrival icon and the end mode,
                // so the geocoded place replaces the arrival.
                if (uiRouteSearch.endMarker != null) {
                    uiRouteSearch.endMarker?.map = null
                }
                val position = cameraPosition
                if (position == null) {
                    Toast.makeText(lifecycleActivity, "위치 정보를 가져올 수 없습니다.\n잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show()
                    return@addAct null
                }
                val target = position.target
                val marker = InvMarker(target)
                marker.iconImage = InvImage(R.drawable.bs_ic_course_map_arrival)
                addMarker(marker)
                uiRouteSearch.endMarker = marker
                getAddress(target.latitude, target.longitude, "end", "")
            }
            .addAct("row_select_favorite") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                // The first argument names the side: the exact string departure fills the
                // departure, and anything else fills the arrival. The favorite's nickname, bus
                // stop coordinates and local info id are copied into a fresh AutoItem.
                val type = it[0] as String
                val item = it[1] as FavoriteAndHistoryItem
                val autoItem = AutoItem()
                autoItem.name = item.nickName
                autoItem.cityId = item.busStopItem.localInfoId
                autoItem.longitude = item.busStopItem.longtitude
                autoItem.latitude = item.busStopItem.latitude

                if (type == "departure") uiRouteSearch.departure = autoItem else uiRouteSearch.arrival = autoItem
                uiRouteSearch.render(true)
            }
            .addAct("select_item") {
                val uiRouteSearch = vm.fragment<UIRouteSearch>()
                val item = it[0] as FavoriteAndHistoryItem
                val autoItem = AutoItem()
                autoItem.name = item.nickName
                autoItem.cityId = item.busStopItem.localInfoId
                autoItem.longitude = item.busStopItem.longtitude
                autoItem.latitude = item.busStopItem.latitude
                // Fills the departure first; once a departure exists, each further pick replaces
                // the arrival.
                if (uiRouteSearch.departure == null) uiRouteSearch.departure = autoItem else uiRouteSearch.arrival = autoItem
                uiRouteSearch.render(true)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null assertion throws if the fragment has no context at this point.
        data = Data.instance(context?.applicationContext!!)
        vm = viewModel()
        bind = DataBindingUtil.inflate(inflater, R.layout.route_search, container, false)

        // Optional arguments: index 0 is a start location and index 1 an end location. Each one is
        // reverse geocoded, which later sets that endpoint and triggers a search.
        val startLocation = vm?.arg<Location>(0)
        if (startLocation != null) {
            hasStartLocationParam = true
            getAddress(startLocation.latitude, startLocation.longitude, "start", "")
        }
        val endLocation = vm?.arg<Location>(1)
        if (endLocation != null) {
            getAddress(endLocation.latitude, endLocation.longitude, "end", "")
        }

        // Binds the view model and this fragment so the layout can dispatch actions and call the
        // tab helpers.
        bind?.setV(vm)
        bind?.setParent(this)
        bind?.data = data
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad request is asynchronous; mListener stores the ad and pushes it into the adapter
        // when it arrives.
        NativeAdFactory.addListener(mListener)
        NativeAdFactory.loadAd("YOUR_NATIVE_AD_UNIT_ID")

        // mNativeAd is usually still null here, so the list starts without an ad row until
        // mListener updates the adapter.
        adapter = SearchAdapter(vm, data, mNativeAd)
        bind?.listView?.adapter = adapter
        bind?.listView?.layoutManager = GridLayoutManager(context, 1)

        // for receive result
        parentFragmentManager.setFragmentResultListener("routeSearchPlace", this, this)

        // The screen asks for the device position only when no start location was passed. The
        // callback stores it and calls render(false), where the first-time branch may turn it into
        // the departure.
        if (!hasStartLocationParam) {
            val userLocationManager = UserLocationManager(lifecycleActivity)
            userLocationManager.requestOneTimeLocation(object : OnLocationListener {
                override fun onLocation(latitude: Double, longitude: Double) {
                    currentPoint = Location(latitude, longitude)
                    render(false)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Any exception thrown while hiding the shared ad is swallowed.
            UIAd.getInstance().hideAd()
        } catch (e: Exception) {
            /* ignore */
        }
    }

    override fun onPause() {
        super.onPause()
        App.keyboardHide(lifecycleActivity)
    }

    override fun onDestroyView() {
        // Releases the data instance, detaches the ad listener and destroys the loaded ad.
        data?.destroy()
        NativeAdFactory.removeListener(mListener)
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroyView()
    }

    override fun onMapReady() {
        // Turns on camera tracking and hides the location icon once the map is ready; both are
        // inherited settings.
        isTracking = true
        isLocationIconVisible = false
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results that arrive after the fragment has lost its context are dropped.
        if (context == null) return
        if ("routeSearchPlace" == requestKey) {
            var renderYn = false
            // Either key may be present. Each AutoItem found replaces its endpoint and text, and a
            // single render(true) searches only once even when both changed. data.resume runs for
            // every routeSearchPlace result.
            var placeItem = result.getSerializable("route_search_place_departure") as AutoItem?
            if (placeItem != null) {
                departure = placeItem
                vm?.prop("departure", placeItem.name)
                renderYn = true
            }
            placeItem = result.getSerializable("route_search_place_arrival") as AutoItem?
            if (placeItem != null) {
                arrival = placeItem
                vm?.prop("arrival", placeItem.name)
                renderYn = true
            }
            if (renderYn) {
                render(true)
            }
            data?.resume()
        }
    }

    override fun onLocationReceived(location: LatLng) {
        this.moveCamera(location)
    }

    private fun searchRoute() {
        // Returns silently until both endpoints are set, which lets every selection path call
        // render(true) without checking.
        if (departure == null || arrival == null) return
        if (!BS.internetIsOn(context)) {
            Toast.makeText(context, "인터넷이 연결되어 있지 않습니다.", Toast.LENGTH_SHORT).show()
            return
        }
        // Fills empty city ids before either request path reads them.
        migrateCityId()

        // When the usage limit for this key is exceeded, the new search runs only after a rewarded
        // ad; skipping the ad falls back to the older search.
        if (CountLimitHelper.checkLimitExceed(context, "KEY_ROUTE_SEARCH")) {
            showRewardedAdSkipDialog {
                requestRouteSearch()
            }
        } else {
            requestRouteSearch()
        }
    }

    private fun showRewardedAdSkipDialog(func: () -> Unit) {
        // On an earned reward, the usage count is restored before the passed request runs. On a
        // skip, a toast is shown and searchRouteOld runs instead, and its result path does not add
        // to the usage count.
        RewardedAdManager(lifecycleActivity).run {
            setListener(object : OnRewardAdListener {
                override fun onSkip() {
                    lifecycleActivity?.let {
                        it.toast("구 버전 길찾기 결과로 안내해 드립니다.")
                    }
                    searchRouteOld()
                }

                override fun onEarnedReward() {
                    CountLimitHelper.restoreApiCount(context, "KEY_ROUTE_SEARCH")
                    func.invoke()
                }
            })
            start(RewardType.ROUTE_SEARCH)
        }
    }

    private fun requestRouteSearch() {
        // The progress bar stays visible until a searchExec overload or the error handler hides
        // it.
        bind?.progressBar?.visibility = View.VISIBLE
        val routeSearchManager = RouteSearchManager(context)
        routeSearchManager.requestRoute(data, departure, arrival, object : OnRouteSearchListener {
            override fun onSuccess(response: Result) {
                // A success clears the token-expired counter, so the next 600 error gets its
                // single retry again.
                routeSearchApiTokenExpiredCount = 0
                searchExec(response)
            }

            override fun onError(errorCode: String?, msg: String?) {
                bind?.progressBar?.visibility = View.GONE
                // Codes -98 and 500 show a toast and stop, and 600 retries once before showing a
                // toast. Any other code, or a null code, falls through to searchExec(null), which
                // logs the pair and opens the result screen with a null response.
                errorCode?.let {
                    when (it) {
                        "-98" -> {
                            // Route search is unavailable for short distances
                            lifecycleActivity?.let { activity ->
                                activity.toast("현재 700m 이내 거리는 경로 검색이 불가능합니다. 추후 도보 이동 경로로 제공할 예정입니다.")
                            }
                            return
                        }
                        "600" -> {
                            // Example: the first 600 sets the count to 1 and calls
                            // requestRouteSearch again; a second 600 before any success sets it to
                            // 2 and shows the error toast.
                            routeSearchApiTokenExpiredCount++
                            if (routeSearchApiTokenExpiredCount == 1) {
                                // Retry once
                                bind?.progressBar?.visibility = View.VISIBLE
                                requestRouteSearch()
                                return
                            } else if (routeSearchApiTokenExpiredCount > 1) {
                                // After second time, display error toast message
                                lifecycleActivity?.let { activity ->
                                    activity.toast("일시적으로 문제가 발생하고 있습니다. 잠시후 다시 시도해 주세요.")
                                }
                                return
                            }
                        }
                        "500" -> {
                            lifecycleActivity?.let { activity ->
                                activity.toast("$msg($errorCode)")
                            }
                            return
                        }
                    }
                }
                searchExec(null)
            }
        })
    }

    private fun migrateCityId() {
        // Only an empty string counts as missing. A null cityId is left as it is, because isEmpty
        // on null yields null rather than true. The id is looked up from the city1 and city2
        // names.
        if (departure != null && departure?.cityId?.isEmpty() == true) {
            departure?.cityId = data?.bus()?.getCityId(departure?.city1, departure?.city2)
        }
        if (arrival != null && arrival?.cityId?.isEmpty() == true) {
            arrival?.cityId = data?.bus()?.getCityId(arrival?.city1, arrival?.city2)
        }
    }

    //** old *********************************************************
    private fun searchRouteOld() {
        // Older search path: the task runs with departure and arrival as its two parameters and
        // reports back through onComplete into the list overload of searchExec.
        val task = SearchPathTask(data, object : SearchPathTask.SearchPathTaskListener {
            override fun onComplete(itemList: List<SearchPathItem.Item>) {
                searchExec(itemList)
            }
        })
        task.execute(departure, arrival)
    }

    //** event ********************************************************************
    fun getTabBackground(data: Data, type: Int): Drawable? {
        // Returns the selected drawable only for the tab equal to mType, and the normal drawable
        // for every other tab.
        return ContextCompat.getDrawable(data.context, if (mType == type) R.drawable.bs_tab_selected else R.drawable.bs_tab_normal)
    }

    fun getTabTextColor(data: Data, type: Int): Int {
        // Same comparison as getTabBackground, giving black text for the selected tab and gray for
        // the rest.
        return ContextCompat.getColor(data.context, if (mType == type) R.color.bs_black else R.color.bs_gray9)
    }

    //** render *******************************************************************
    fun render(isSearch: Boolean) {
        if (context == null) return
        // First-time seeding: when there is no departure, location permission is agreed and the
        // device position is known, the position is reverse geocoded under the curr mode with the
        // current-location label, and render returns here. The geocode callback then calls
        // render(true). If the position is not known yet, isFirst stays true and normal drawing
        // continues.
        if (isFirst && departure == null && Setting.isAgreeLocationPermission(context)) {
            if (currentPoint != null) {
                getAddress(currentPoint?.latitude, currentPoint?.longitude, "curr", "현재 위치")
                isFirst = false
                return
            }
        }

        // 1. list part render
        when (mType) {
            // Recent tab: the empty view shows when the log list is null or empty.
            TAB_RECENT -> {
                // 1/3 get data
                val recentList = data?.routeLog()?.list()
                // 2/3 set visibility
                vm?.prop("listVisibility", View.VISIBLE)
                    ?.prop("mapVisibility", View.GONE)
                    ?.prop("empty_favorite_visible", View.GONE)
                    ?.prop("empty_recent_visible", if (recentList?.isNotEmpty() == true) View.GONE else View.VISIBLE)
                // 3/3 set list
                adapter?.recentRender(recentList)
            }

            // Favorite tab: items are requested with the work setting's favoriteListType1 value,
            // and the empty view shows when the result is null or empty.
            TAB_FAVORITE -> {
                // 1/3 get data
                val completeFavoriteList = data?.favorite()?.getFavoriteAndHistoryItemList(data?.work()?.favoriteListType1())
                // 2/3 set list
                adapter?.favoriteRender(completeFavoriteList)
                // 3/3 set visibility
                vm?.prop("listVisibility", View.VISIBLE)
                    ?.prop("mapVisibility", View.GONE)
                    ?.prop("empty_recent_visible", View.GONE)
                    ?.prop("empty_favorite_visible", if (completeFavoriteList?.isNotEmpty() == true) View.GONE else View.VISIBLE)
            }

            else -> {
                // Any other tab value is treated as the map, so the list and both empty views are
                // hidden.
                vm?.prop("listVisibility", View.GONE)
                    ?.prop("mapVisibility", View.VISIBLE)
                    ?.prop("empty_favorite_visible", View.GONE)
                    ?.prop("empty_recent_visible", View.GONE)
            }
        }

        // 2. Search Text Render
        vm?.prop("departure", departure?.name ?: "")?.prop("arrival", arrival?.name ?: "")
        // Each clear button is visible only while its endpoint is set.
        bind?.searchEditDel0?.visibility = if (departure == null) View.GONE else View.VISIBLE
        bind?.searchEditDel1?.visibility = if (arrival == null) View.GONE else View.VISIBLE
        bind?.setParent(this)
        bind?.setV(vm)
        // Applies the new props and tab helper results to the views immediately instead of on the
        // next frame.
        bind?.executePendingBindings()

        // Drawing happens before the search, so the texts are current while the request runs.
        if (isSearch) {
            searchRoute()
        }
    }

    //** worker *******************************************************************
    private fun searchExec(itemList: List<SearchPathItem.Item>) {
        // An empty old-style result disables the swap button at 30 percent opacity and is not
        // logged; a non-empty result re-enables the button and logs the pair.
        if (itemList.isEmpty()) {
            bind?.changeRouteBtn?.isEnabled = false
            bind?.changeRouteBtn?.alpha = 0.3f;
        } else {
            bind?.changeRouteBtn?.isEnabled = true
            bind?.changeRouteBtn?.alpha = 1.0f;
            // A departure carrying the current-location label set by render is logged through
            // add_curr; any other departure is logged through add.
            if (departure?.name == "현재 위치") {
                data?.routeLog()?.add_curr(departure, arrival)
            } else {
                data?.routeLog()?.add(departure, arrival)
            }
        }
        render(false)
        bind?.progressBar?.visibility = View.GONE
        try {
            // The result screen opens even for an empty list; exceptions from the router are
            // printed and ignored.
            Router.routeSearchResultOld(vm, departure, arrival, itemList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun searchExec(response: Result?) {
        // Each call adds one to the route search usage count, including the call made from the
        // error handler with a null response.
        CountLimitHelper.addApiCount(context, "KEY_ROUTE_SEARCH")

        // Unlike the list overload, this one always enables the swap button and always logs the
        // pair.
        bind?.changeRouteBtn?.isEnabled = true
        bind?.changeRouteBtn?.alpha = 1.0f;
        if (departure?.name == "현재 위치") {
            data?.routeLog()?.add_curr(departure, arrival)
        } else {
            data?.routeLog()?.add(departure, arrival)
        }

        render(false)
        bind?.progressBar?.visibility = View.GONE
        Router.routeSearchResult(vm, departure, arrival, response)
    }

    //** network ******************************************************************
    private fun getAddress(posY: Double?, posX: Double?, mode: String, locationName: String) {
       // posY is the latitude and posX the longitude; the API call receives the longitude first.
       if (posX == null || posY == null) return

        val api = RestfulAdapter.getInstance().toastMapApi
        val call = api.getAddress(App.toastAppKey, posX.toString(), posY.toString())
        call.enqueue(object : Callback<AddressResponse> {
            override fun onResponse(call: Call<AddressResponse>, response: Response<AddressResponse>) {
                // 1. read response
                val addressResponse = response.body()
                // A missing body, location or administrative area ends the callback without
                // changing anything or rendering.
                val location = addressResponse?.location
                val adm = location?.adm

                // 2. extract data
                if (adm != null) {
                    // The road name is split on single spaces and needs at least two parts.
                    // Example: four parts A B C D give city1 A, city2 B, and C D as both
                    // description and default name. With exactly two parts A B, the city fields
                    // and the description all come from those same two parts.
                    val localAreaStr = adm.roadName?.split(" ")?.toTypedArray()
                    if (localAreaStr != null && localAreaStr.size > 1) {
                        var localInfoIdStr = localAreaStr[localAreaStr.size - 2] + " " + localAreaStr[localAreaStr.size - 1]
                        val autoItem = AutoItem()
                        autoItem.latitude = posY
                        autoItem.longitude = posX
                        autoItem.city1 = localAreaStr[0]
                        autoItem.city2 = localAreaStr[1]
                        autoItem.cityId = data?.bus()?.getCityId(localAreaStr[0], localAreaStr[1])
                        // An empty locationName makes the description double as the name; render
                        // passes the current-location label instead.
                        autoItem.name = if (locationName == "") localInfoIdStr else locationName
                        autoItem.description = localInfoIdStr

                        // Modes start and curr set the departure; end and any other mode set the
                        // arrival.
                        if (mode == "start" || mode == "curr") {
                            departure = autoItem
                        } else {
                            arrival = autoItem
                        }
                    }
                    // Runs even when the road name had fewer than two parts, so a search may start
                    // with the endpoints unchanged.
                    render(true)
                }
            }

            // Network failures are ignored, so the endpoint stays as it was and no search starts.
            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
                /* ignore */
            }
        })
    }

    //** inner class **************************************************************
    private class RecentHolder(private val bind: RouteSearchRecentRowBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Binds one recent log row and the view model that receives its click actions, then
         * applies the binding at once so a recycled row never shows stale content.
         */
        fun setItem(item: RouteLogItem?, vm: MiniViewModel?) {
            bind.item = item
            bind.setV(vm)
            bind.executePendingBindings()
        }
    }

    private class FavoriteHolder(private val bind: RouteSearchFavoriteRowBinding) : RecyclerView.ViewHolder(bind.root) {
        /**
         * Same as RecentHolder.setItem, but for a favorite row.
         */
        fun setItem(item: FavoriteAndHistoryItem?, vm: MiniViewModel?) {
            bind.item = item
            bind.setV(vm)
            bind.executePendingBindings()
        }
    }

    /**
     * Loaded native ad shared with the adapter; set by mListener and destroyed in onDestroyView.
     */
    private var mNativeAd: NativeAd? = null
    private val mListener: NativeAdFactory.NativeAdListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(tag: String, nativeAd: NativeAd) {
            // Ignores ads loaded for other tags; the tag has to match the string passed to loadAd.
            if ("YOUR_NATIVE_AD_UNIT_ID" == tag) {
                mNativeAd = nativeAd
                // Hands the ad to the adapter and refreshes all rows, since one extra ad row now
                // appears.
                adapter?.let { it.ad = mNativeAd }
                adapter?.notifyDataSetChanged()
            }
        }

        override fun onFailure(arg0: String) { /* ignore */
        }
    }

    /**
     * Shows one list at a time, chosen by the last render call, with rows bound to the view model
     * for actions. When ad is non-null, one ad row is added to the count.
     */
    class SearchAdapter(
        private var vm: MiniViewModel?,
        private var data: Data?,
        var ad: NativeAd?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val VIEW_TYPE_RECENT = 0
            const val VIEW_TYPE_FAVORITE = 1
            const val VIEW_TYPE_AD = 2
        }

        /**
         * Mirrors the tab: 0 reads recentList and 1 reads favoriteList. Both lists are kept, but
         * only the active one is shown.
         */
        private var type = 0 // 0 - RECENT, 1 - FAVORITE
        private var recentList: List<RouteLogItem>? = null
        private var favoriteList: List<FavoriteAndHistoryItem>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            when (viewType) {
                VIEW_TYPE_RECENT -> {
                    // The inflated binding is cast to the row's generated type. The view model and
                    // data are set once when the row is created, and the item is set on each bind.
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.route_search_recent_row, parent, false) as RouteSearchRecentRowBinding
                    bind.setV(vm)
                    bind.data = data
                    holder = RecentHolder(bind)
                }

                VIEW_TYPE_FAVORITE -> {
                    val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.route_search_favorite_row, parent, false) as RouteSearchFavoriteRowBinding
                    bind.setV(vm)
                    bind.data = data
                    holder = FavoriteHolder(bind)
                }

                else -> {
                    // Ad rows use the factory view for the ad tag, or an empty-row layout when the
                    // factory returns null.
                    val adView = NativeAdFactory.getNativeAdView(parent.context, "YOUR_NATIVE_AD_UNIT_ID", parent, null)
                    val view = adView ?: LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, parent, false)
                    holder = NativeContentAdViewHolder(view)
                }
            }
            return holder
        }

        override fun getItemViewType(position: Int): Int {
            // Null lists count as zero items.
            val size = if (type == 0) {
                if (recentList == null) 0 else recentList?.size
            } else {
                if (favoriteList == null) 0 else favoriteList?.size
            }

            if (ad == null) {
                return if (type == 0) VIEW_TYPE_RECENT else VIEW_TYPE_FAVORITE
            }
            else {
                // With an ad loaded, the ad sits at position 2, or at the end when the list has
                // two or fewer items; && binds before ||. Example: 5 items give 6 rows with the ad
                // at 2, 1 item gives 2 rows with the ad at 1, and 0 items give a single ad row at
                // 0.
                if (size!! <= 2 && position == size || position == 2) {
                    return VIEW_TYPE_AD
                }
            }

            return if (type == 0) VIEW_TYPE_RECENT else VIEW_TYPE_FAVORITE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is RecentHolder) {
                // Rows after the ad shift back by one. Example: with 5 items and an ad, position 3
                // binds item 2 and position 5 binds item 4. With two or fewer items the ad is
                // last, so no shift is needed.
                val index = if (recentList != null && recentList!!.size > 2 && position > 2 && ad != null) position - 1 else position
                val item = if (recentList != null) recentList!![index] else null
                holder.setItem(item, vm)
            } else if (holder is FavoriteHolder) {
                val index = if (favoriteList != null && favoriteList!!.size > 2 && position > 2 && ad != null) position - 1 else position
                val item = if (favoriteList != null) favoriteList!![index] else null
                holder.setItem(item, vm)
            }
        }

        override fun getItemCount(): Int {
            // Counts the active list, plus one row when an ad is loaded.
            var count = if (type == 0) {
                if (recentList != null) recentList!!.size else 0
            } else {
                if (favoriteList != null) favoriteList!!.size else 0
            }

            if (ad != null) {
                count += 1
            }
            return count
        }

        fun recentRender(recentList: List<RouteLogItem>?) {
            // Switching type and list together keeps getItemViewType, onBindViewHolder and
            // getItemCount reading the same list; notifyDataSetChanged then redraws every row.
            type = 0
            this.recentList = recentList
            notifyDataSetChanged()
        }

        fun favoriteRender(favoriteList: List<FavoriteAndHistoryItem>?) {
            type = 1
            this.favoriteList = favoriteList
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Tab indexes passed through tab_click and stored in mType; render and tab_click treat any
         * value other than the first two as the map.
         */
        const val TAB_RECENT = 0
        const val TAB_FAVORITE = 1
        const val TAB_MAP = 2
    }
}

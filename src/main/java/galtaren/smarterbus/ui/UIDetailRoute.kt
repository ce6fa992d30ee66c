/*
 * Shows one bus route as a scrollable list of its stops, with live bus positions and optional
 * arrival info for one chosen stop. onCreateView finds the route item from view-model arguments,
 * the saved bundle or the App-held item, binds it, and starts two requests. The route detail goes
 * through data, and the arrival info goes through data2 after a 200 ms delay, but only when a stop
 * id is known. The two onComplete callbacks feed RouteListAdapter, which renders one row per stop
 * plus a trailing footer; the first route-detail result also scrolls once to the preselected stop.
 * Named actions registered in attachViewModel handle favorites, navigation, nearest-stop search
 * and direction switching, while the lifecycle methods pause, resume and destroy both data objects
 * together.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.bs.BS
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.core.Common
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.databinding.DetailRouteBinding
import galtaren.smarterbus.databinding.DetailRouteRowBinding
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.managers.KakaoLinkHelper
import galtaren.smarterbus.managers.UserLocationManager
import galtaren.smarterbus.utils.toast

/**
 * Implements both BusData listener interfaces, so the fragment itself is passed as the callback to
 * startGetRouteDetail and startGetSpecificRouteArriveInfo; the two onComplete overloads are told
 * apart only by their parameter types.
 */
class UIDetailRoute : Fragment(), MiniViewModelOwner, BusData.GetRouteDetailListener, BusData.GetSpecificRouteArriveInfoListener {
    /**
     * Stays null until onCreateView inflates the layout, and also stays null when no route item
     * could be found; most actions read it with safe calls and do nothing in that case.
     */
    private var bind: DetailRouteBinding? = null
    private var data: Data? = null
    private var mBusRouteItem: BusRouteItem? = null
    private var detailItem: BusRouteDetailItem? = null
    private var adapter: RouteListAdapter? = null
    var routeLayoutManager: LinearLayoutManager? = null
    /**
     * Set by the first route-detail callback so that the scroll to the preselected stop happens
     * once, and later refreshes leave the user's scroll position alone.
     */
    private var isInitScroll = false
    private var mStopApiId: String? = null
    private var mStopArsId: String? = null
    /**
     * Pixel height of one route row, read from a dimension resource in onCreateView; it is
     * subtracted from half the list height when a stop is scrolled near the middle.
     */
    var verticalCenterOffset = 0
    /**
     * Selection key built by concatenating a stop's apiId and arsId, the same form rows are
     * matched with; it is reset to an empty string if reading the stop arguments throws.
     */
    var mStopApiArsId = ""
    /**
     * Second Data object used only for the selected-stop arrival request; it is resumed, paused,
     * destroyed and reloaded alongside data.
     */
    private var data2: Data? = null

    init {
        lifecycle()
    }

    /**
     * Registers named actions on the view model; each lambda returns null, and the chain relies on
     * addAct returning the model. Actions that go through vm.fragment() cast it to UIDetailRoute,
     * and the others read this fragment's fields directly.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.addAct("back") {
            Router.back(vm)
            null
        }
                .addAct("home_move") {
                    Router.main(vm)
                    null
                }
                .addAct("favorite_route_click") {
                    val rdr = vm.fragment() as UIDetailRoute
                    val context = rdr.context
                    val binding = rdr.bind ?: return@addAct null
                    val item = binding.item ?: return@addAct null
                    val data = rdr.data
                    val favorite = rdr.data?.favorite()
                    if (favorite != null) {
                        val favoriteId = favorite.getFavoriteId(item)
                        if (favoriteId != -1) {
                            data?.favorite()?.deleteFavorite(favoriteId)
                            Toast.makeText(context, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show()
                            binding.setItem(item)
                            binding.executePendingBindings()
                            return@addAct null
                        }
                    }
                    rdr.favoriteEditDialog(item)
                    null
                }
                .addAct("favorite_bus_stop_click") {
                    val rdr = vm.fragment() as UIDetailRoute
                    val data = rdr.data
                    val item = it[0] as FavoriteAndHistoryItem
                    val favorite = data?.favorite()
                    if (favorite != null) {
                        val favoriteId = favorite.getFavoriteId(item)
                        if (favoriteId != -1) {
                            data.favorite()?.deleteFavorite(favoriteId)
                            Toast.makeText(context, "즐겨 찾기에서 삭제되었습니다.", Toast.LENGTH_SHORT).show()
                            adapter?.notifyDataSetChanged()
                            return@addAct null
                        }
                    }
                    rdr.favoriteEditDialog(item)
                    null
                }
                .addAct("home_add") {
                    val item = bind?.item
                    data?.sendGAEvent("Info", "홈화면추가_버스")
                    App.shortcutCreate(context, FavoriteAndHistoryItem().apply {
                        busRouteItem = item
                        nickName2 = item?.busRouteName
                        type = 0
                    })
                    null
                }
                .addAct("open_info") {
                    val rdr = vm.fragment() as UIDetailRoute
                    val binding = rdr.bind
                    val routeData = rdr.data
                    routeData?.sendGAEvent("Info", "운행정보_버스")
                    if (binding != null) {
                        val item = binding.item
                        if (item != null) Router.detailRouteInfo(rdr, item, binding.detail)
                    }
                    null
                }
                .addAct("open_map") {
                    val rdr = vm.fragment() as UIDetailRoute
                    val binding = rdr.bind
                    val routeData = rdr.data
                    routeData?.sendGAEvent("Info", "지도_버스")
                    if (binding != null) {
                        val item = binding.item
                        if (item != null) {
                            // Stores the route in App before navigating, and passes the current
                            // selection key so the map screen receives the same selected stop.
                            App.setBusRouteItem(item)
                            Router.detailRouteMap(rdr, item, mStopApiArsId)
                        }
                    }
                    null
                }
                .addAct("open_around") {
                    val rdr = vm.fragment() as UIDetailRoute
                    val adapter = rdr.adapter
                    val binding = rdr.bind
                    val item = binding?.item
                    val data = rdr.data
                    data?.sendGAEvent("Info", "주변정류장_버스")
                    val finalItem = item
                    Router.runWithLocationPermission(lifecycleActivity) {
                        val locationManager = UserLocationManager(lifecycleActivity)
                        locationManager.requestOneTimeLocation(object : OnLocationListener {
                            override fun onLocation(latitude: Double, longitude: Double) {
                                // 1km 이내 있는 정류장만 찾아서 가까운 정류장 선택
                                var nearestStopIndex = -1
                                // Any exception during the scan, such as the non-null assertions
                                // on an adapter whose list has not been rendered yet, resets the
                                // result to -1 and ends in the "no stop within 1 km" toast.
                                try {
                                    var distance = 1000 // 최소 거리
                                    for (i in adapter!!.list!!.indices) {
                                        val item = adapter.list?.getOrNull(i)
                                        if (adapter.list != null && item != null) {
                                            // Called for every stop before its coordinates are
                                            // read in the next step.
                                            data?.bus()?.setBusStopLocation(finalItem?.localInfoId, item)
                                            // 마이크로 좌표를 도 단위로 바꿔 거리 계산
                                            val bus = data?.bus()
                                            // Coordinates are stored as integers in millionths of
                                            // a degree, so a locationY of 37566000 becomes 37.566;
                                            // Y is passed as latitude and X as longitude. A stop
                                            // is skipped when bus() is null.
                                            val tempDistance = if (bus == null) continue else bus.getDistance(latitude, longitude, item.locationY.toDouble() / 1e6, item.locationX.toDouble() / 1e6)
                                            if (tempDistance < 1000) {
                                                // The strict check below 1000 excludes a stop at
                                                // exactly 1000 m, and the <= comparison lets a later
                                                // stop win a tie; for distances 1200, 800 and 800,
                                                // index 2 is selected.
                                                if (tempDistance <= distance) {
                                                    nearestStopIndex = i
                                                    distance = tempDistance
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    nearestStopIndex = -1
                                }

                                if (nearestStopIndex == -1) {
                                    lifecycleActivity?.toast("반경 1km 이내에 정류장이 존재하지 않습니다.")
                                    return
                                }

                                binding?.appBarLayout?.setExpanded(false)
                                val stop = adapter?.list?.getOrNull(nearestStopIndex)
                                if (stop != null) {
                                    // Builds the same apiId plus arsId key the rows use, so the
                                    // adapter highlight moves to this stop; open_map then also
                                    // passes this new key.
                                    mStopApiArsId = stop.apiId + stop.arsId
                                    adapter!!.stopId = mStopApiArsId
                                    adapter.notifyDataSetChanged()
                                    if (routeLayoutManager != null) {
                                        // Places the stop at half the list height minus a full row
                                        // height; for a 1000 px list with 100 px rows the offset
                                        // is 400.
                                        routeLayoutManager!!.scrollToPositionWithOffset(nearestStopIndex, (binding!!.routeList.height.toDouble() * 0.5).toInt() - verticalCenterOffset)
                                    }
                                }
                            }
                        })
                    }
                    null
                }
                .addAct("share") {
                    val kakaoHelper = KakaoLinkHelper()
                    kakaoHelper.shareRouteInfo(context, bind?.item, data)
                    null
                }
                .addAct("open_stop_detail") {
                    // Argument 0 is the tapped stop row's item; tempId is set to the current
                    // route's api id, and any exception there is ignored.
                    val item = it[0] as BusStopItem

                    try {
                        item.tempId = bind?.item?.busRouteApiId
                    } catch (e: Exception) {
                    }

                    App.setBusStopItem(item)
                    // A favoriteVisible value of 0 opens the tapped stop directly. For localInfoId
                    // 101, 102 or 103, the stop is searched by name: exactly one match opens that
                    // result, and zero or several matches send the name to the search screen.
                    // Every other region opens the tapped item.
                    if (item.favoriteVisible == 0) {
                        Router.detailStop(vm.fragment(), item)
                    } else {
                        if (item.localInfoId == "101" || item.localInfoId == "102" || item.localInfoId == "103") {
                            val list = data?.bus()?.searchBusStop(item.name)
                            if (list != null && list.size == 1) {
                                val s1 = list[0]

                                try {
                                    s1.tempId = bind?.item?.busRouteApiId
                                } catch (e: Exception) {
                                }

                                Router.detailStop(vm.fragment(), s1)
                            } else {
                                App.setSearchText(item.name)
                                Router.search(vm)
                            }
                        } else {
                            Router.detailStop(vm.fragment(), item)
                        }
                    }
                    null
                }
                .addAct("wifi_route_click") {
                    val binding = bind
                    if (binding != null) {
                        val item1 = binding.item
                        if (item1 != null) Router.detailRouteWifiPop(vm.fragment(), item1)
                    }
                    null
                }
                .addAct("reload") {
                    // Shows the progress bar, which the next route-detail onComplete hides again,
                    // and asks both data objects to pause and resume.
                    val rdr = vm.fragment() as UIDetailRoute
                    val binding = rdr.bind
                    val progressBar = binding?.progressBar
                    progressBar?.visibility = View.VISIBLE
                    rdr.data?.bus()?.pauseAndResume()
                    rdr.data2?.bus()?.pauseAndResume()
                    null
                }
                .addAct("top_click") {
                    val binding = bind
                    binding?.appBarLayout?.setExpanded(true)
                    binding?.routeList?.scrollToPosition(0)
                    null
                }
                .addAct("direction1") {
                    // Switches the binding to direction 0 and jumps back to the first stop.
                    val binding = bind
                    binding?.setDirection(0)
                    binding?.routeList?.scrollToPosition(0)
                    null
                }
                .addAct("direction2") {
                    // Switches to direction 1, collapses the app bar and scrolls to the detail's
                    // turnStopIdx, using the same half-height-minus-row offset as open_around.
                    val rdr = vm.fragment() as UIDetailRoute
                    val binding = rdr.bind
                    binding?.setDirection(1)
                    binding?.appBarLayout?.setExpanded(false)
                    if (routeLayoutManager != null) {
                        routeLayoutManager!!.scrollToPositionWithOffset(binding!!.detail!!.turnStopIdx, (binding.routeList.height.toDouble() * 0.5).toInt() - verticalCenterOffset)
                    }
                    null
                }
                .addAct("show_timetable") {
                    showTimetable()
                    null
                }
    }

    /**
     * Lookup order is view-model argument 0, then the saved bundle key busRouteItem, then the
     * App-held route; the result is null only when all three are null.
     */
    private fun getBusRouteItem(vm: MiniViewModel, bundle: Bundle?): BusRouteItem? {
        var item = vm.getArgument(0) as BusRouteItem?
        if (item == null && bundle != null) {
            item = bundle.getSerializable("busRouteItem") as BusRouteItem?
        }

        return item ?: App.getBusRouteItem()
    }

    private fun getStopApiId(vm: MiniViewModel, bundle: Bundle?): String? {
        // Argument 1 first, then the saved bundle; there is no App fallback, so null is a normal
        // result that means no preselected stop.
        var stopApiId = vm.getArgument(1) as String?
        if (stopApiId == null) {
            stopApiId = bundle?.getString("stopApiId")
        }
        return stopApiId
    }

    private fun getStopArsId(vm: MiniViewModel, bundle: Bundle?): String? {
        // Same lookup as getStopApiId, using argument 2 and the stopArsId key.
        var stopArsId = vm.getArgument(2) as String?
        if (stopArsId == null) {
            stopArsId = bundle?.getString("stopArsId")
        }
        return stopArsId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Common.clearConnection()
        data = Data.instance(requireContext())
        data2 = Data.instance(requireContext())

        val vm = viewModel()
        // 가장 중요한 버스 데이터 가져오기
        mBusRouteItem = getBusRouteItem(vm, savedInstanceState)
        // Without a route nothing can be shown, so the screen navigates back and returns no view.
        if (mBusRouteItem == null) {
            Router.back(vm)
            return null
        }
        bind = DataBindingUtil.inflate(inflater, R.layout.detail_route, container, false)
        bind?.setV(vm)
        bind?.data = data

        try {
            mStopApiId = getStopApiId(vm, savedInstanceState)
            mStopArsId = getStopArsId(vm, savedInstanceState)
            // In this concatenation Kotlin writes a null part as the text null, so the key only
            // matches rows when the ids were actually provided.
            mStopApiArsId = mStopApiId + mStopArsId

            if (!android.text.TextUtils.isEmpty(mStopApiId)) {
                // A Handler built without arguments posts to the current thread's looper; the
                // arrival request starts 200 ms later and only when a stop api id is present.
                Handler().postDelayed({
                    data2?.bus()?.startGetSpecificRouteArriveInfo(this@UIDetailRoute, mBusRouteItem, mStopApiId, mStopArsId)
                }, 200)
            }
        } catch (e: Exception) {
            mStopApiArsId = ""
        }

        bind?.item = mBusRouteItem

        // Retries with the App-held route if the resolved item throws. If that also throws, it
        // navigates back but still goes on to build the view with a null detail.
        try {
            detailItem = data?.bus()?.getRouteDetail(mBusRouteItem!!)
        } catch (e: Exception) {
            try {
                detailItem = data?.bus()?.getRouteDetail(App.getBusRouteItem())
            } catch (e2: Exception) {
                Router.back(vm)
            }

        }

        bind?.detail = detailItem

        // True only when the detail exists and has a non-empty url; showTimetable passes
        // detailItem on to the router.
        bind?.hasTimetable = detailItem != null && !android.text.TextUtils.isEmpty(detailItem!!.url)

        verticalCenterOffset = resources.getDimensionPixelSize(R.dimen.route_detail_row_height)

        routeLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = RouteListAdapter(vm, data, this, mStopApiArsId, mBusRouteItem)
        bind?.routeList?.adapter = adapter
        bind?.routeList?.layoutManager = routeLayoutManager
        // Shows the top and map buttons once the first fully visible row is past index 0. It hides
        // them at the top, and also when the layout manager reports -1 because no row is fully
        // visible.
        bind?.routeList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val i = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (i > 0) {
                        bind?.routeTop?.visibility = View.VISIBLE
                        bind?.routeMap?.visibility = View.VISIBLE
                    } else {
                        bind?.routeTop?.visibility = View.INVISIBLE
                        bind?.routeMap?.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Route-detail results arrive in onComplete(BusRouteItem, ArrayList<BusStopItem>).
        data?.bus()?.startGetRouteDetail(this, mBusRouteItem!!, true, true)

        return if (bind != null) bind!!.root else null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same three keys that the bundle fallbacks in the getters read back.
        outState.putSerializable("busRouteItem", mBusRouteItem)
        outState.putString("stopApiId", mStopApiId)
        outState.putString("stopArsId", mStopArsId)
    }

    override fun onResume() {
        data?.resume()
        data2?.resume()
        // Shows the loading indicator on every resume; the next route-detail callback hides it.
        bind?.progressBar?.visibility = View.VISIBLE
        UIAd.getInstance().onResume()
        super.onResume()
    }

    override fun onPause() {
        data?.pause()
        data2?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        UIDialog.closeAll()
        // Both data objects are destroyed here, so any callback that arrives after this finds no
        // live requests behind it.
        data?.destroy()
        data2?.destroy()
        super.onDestroyView()
    }

    /**
     * Prefills the dialog with the terminus name followed by the direction suffix and the route
     * number. On confirm it saves the favorite with the edited text and color, then rebinds the
     * item so the header shows the new favorite state.
     */
    private fun favoriteEditDialog(item: BusRouteItem) {
        data?.bus()?.sendBusStopLocationData(item.localInfoId, item._id)
        val dialog = UIFavoriteDialog(lifecycleActivity)
        dialog.busTextSet(data?.bus()?.getTerminusName(item.endStop) + " 방면")
        dialog.busNumSet("노선번호", item.busRouteName)
        dialog.typeSet(data?.bus()?.getBusTypeName(item.busType), item.getBusTypeRoundImg(data), 0)
        dialog.colorSet("1")
        dialog.editEndSet {
            data?.favorite()?.addFavorite(item, dialog.busTextGet(), dialog.colorGet())
            Toast.makeText(lifecycleActivity, "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show()
            bind?.item = item
            bind?.executePendingBindings()
        }
        dialog.addShow(data)
    }

    /**
     * Requires busStopItem and busRouteItem to be non-null; a type of 1 passes 8 to typeSet and
     * any other type passes 0. On confirm the adapter is refreshed and the stop is sent to App.
     */
    private fun favoriteEditDialog(item: FavoriteAndHistoryItem) {
        val dialog = UIFavoriteDialog(lifecycleActivity)
        dialog.busTextSet(item.busStopItem!!.name)
        dialog.busNumSet("노선번호", item.busRouteItem!!.busRouteName)
        dialog.typeSet(data?.bus()?.getBusTypeName(item.busRouteItem!!.busType), item.busRouteItem!!.getBusTypeRoundImg(data), if (item.type == 1) 8 else 0)
        dialog.colorSet("1")
        dialog.editEndSet {
            data?.favorite()?.addFavorite(item, dialog.busTextGet(), dialog.colorGet())
            Toast.makeText(lifecycleActivity, "즐겨 찾기에 추가되었습니다.", Toast.LENGTH_SHORT).show()
            adapter?.notifyDataSetChanged()
            App.sendBusStopLocationData(item.busStopItem)
        }
        dialog.addShow(data)
    }

    private fun showTimetable() {
        Router.timetable(lifecycleActivity, detailItem)
    }

    /**
     * Counts the stops whose isExist flag is set; a null or empty list gives 0, and a 40-stop list
     * with 3 flagged stops gives 3.
     */
    private fun getRunningBusCount(busStopItemList: ArrayList<BusStopItem>?): Int {
        var cnt = 0
        if (busStopItemList != null && !busStopItemList.isEmpty()) {
            for (item in busStopItemList) {
                if (item.isExist) {
                    cnt++
                }
            }
        }
        return cnt
    }

    /**
     * Arrival callback: takes the first returned route, or null when the list is empty.
     * setSelectedStopArriveInfo clears its loading flag before the rows redraw.
     */
    override fun onComplete(stopApiId: String, routeList: ArrayList<BusRouteItem>) {
        adapter?.setSelectedStopArriveInfo(routeList.getOrNull(0))
        adapter?.notifyDataSetChanged()
    }

    /**
     * Route-detail callback; when offline it shows a warning but still renders whatever list it
     * received.
     */
    override fun onComplete(busRouteItem: BusRouteItem, busStopItemList: ArrayList<BusStopItem>) {
        if (!BS.internetIsOn(context)) {
            Toast.makeText(context, "버스 위치정보 확인을 위해서는 데이터 연결이 필요합니다.", Toast.LENGTH_SHORT).show()
        }

        bind?.progressBar?.visibility = View.GONE

        bind?.setRunningBusCount(getRunningBusCount(busStopItemList))

        bind?.item = busRouteItem
        bind?.executePendingBindings()

        adapter?.render(busStopItemList)

        if (!isInitScroll) {
            isInitScroll = true
            var position = -1
            val stopApiOfRoute = busRouteItem.stopApiOfRoute

            // Without stopApiOfRoute, the row whose apiId plus arsId equals the selection key is
            // chosen. Otherwise the value is parsed as a row index: "5" with 30 stops gives 5,
            // while a non-number or a value of size or more leaves -1.
            if (stopApiOfRoute == null) {
                for (i in busStopItemList.indices) {
                    val item = busStopItemList[i]
                    // 노선정보 조사가 불가능하면 ApiId + ArsId로 지정된 정류장을 지정해준다.
                    if (item.apiId + item.arsId == mStopApiArsId) {
                        bind?.fixFavoriteStop = true
                        position = i
                        break
                    }
                }
            } else {
                val parsedPosition = try {
                    Integer.parseInt(stopApiOfRoute)
                } catch (e: Exception) {
                    null
                }

                if (parsedPosition != null && parsedPosition < busStopItemList.size) {
                    bind?.fixFavoriteStop = true
                    position = parsedPosition
                }
            }

            if (position != -1) {
                bind?.appBarLayout?.setExpanded(false)
            }

            // 선택된 정류장이 회차 지점 이후면 반대 방향 표시
            val turnStopIdx = bind?.detail?.turnStopIdx
            // A turnStopIdx of -1 means the route has no turn point; a preselected stop at or
            // after the turn switches the view to direction 1.
            if (turnStopIdx != null && turnStopIdx != -1 && position != -1) {
                if (position >= turnStopIdx!!) {
                    bind?.setDirection(1)
                }
            }

            // Centres the preselected stop on first load: half the list height minus half a row
            // height. With a 1000 px list and 100 px rows the offset is 500 - 50 = 450.
            routeLayoutManager?.scrollToPositionWithOffset(position, (bind!!.routeList.height.toDouble() * 0.5).toInt() - (verticalCenterOffset.toDouble() * 0.5).toInt())
        }
    }

    /**
     * Binds one stop row. item2 is a type-2 FavoriteAndHistoryItem rebuilt on every bind, so the
     * row's favorite action receives this route and stop as a pair.
     */
    private class RouteListHolder(private val bind: DetailRouteRowBinding) : RecyclerView.ViewHolder(bind.root) {

        fun setItem(item: BusStopItem?, busRouteItem: BusRouteItem?, parent: UIDetailRoute, selectedStopId: String?, selectedStopArriveInfo: BusRouteItem?) {
            bind.item = item

            val historyItem = FavoriteAndHistoryItem()
            historyItem.busRouteItem = busRouteItem
            historyItem.busStopItem = item
            historyItem.nickName = if (item == null) null else item.name
            historyItem.nickName2 = busRouteItem?.busRouteName ?: ""
            historyItem.type = 2
            bind.item2 = historyItem

            bind.parent = parent
            // When the route has a direction, stOrd and realDirection, only the row whose adapter
            // position equals stOrd gets the selected id; for example, stOrd "12" affects row 12
            // only. A parse failure, or missing stOrd or realDirection, gives the id to every row.
            if (busRouteItem != null && !android.text.TextUtils.isEmpty(busRouteItem.direction)) {
                try {
                    if (!android.text.TextUtils.isEmpty(busRouteItem.stOrd) && !android.text.TextUtils.isEmpty(busRouteItem.realDirection)) {
                        // 실제 방향 정보가 있으면 버스의 정류장 순번과 같은 행에만 선택 표시
                        val busStop = Integer.parseInt(busRouteItem.stOrd)
                        if (busStop == adapterPosition) {
                            bind.selectedStopId = selectedStopId
                        }
                    } else {
                        bind.selectedStopId = selectedStopId
                    }
                } catch (e: Exception) {
                    bind.selectedStopId = selectedStopId
                }

            } else {
                bind.selectedStopId = selectedStopId
            }

            bind.selectedStopArriveInfo = selectedStopArriveInfo
            bind.executePendingBindings()
        }
    }

    /**
     * Last row of the list: its info button opens the info-provider page, and its top button is
     * hidden but still wired to topClick.
     */
    private class FooterHolder(view: View, parent: UIDetailRoute) : RecyclerView.ViewHolder(view) {

        var realtimeInfo: Button = view.findViewById(R.id.realtime_info)

        var top: Button = view.findViewById(R.id.top)

        init {
            realtimeInfo.setOnClickListener { parent.viewInfoProvider() }
            top.visibility = View.INVISIBLE
            top.setOnClickListener { parent.topClick() }
        }
    }

    /**
     * Item count is the number of stops plus one footer; before render is called the count is 1,
     * so only the footer shows.
     */
    class RouteListAdapter(val vm: MiniViewModel?, val data: Data?, val uiDetailRoute: UIDetailRoute, var stopId: String, val item: BusRouteItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var list: ArrayList<BusStopItem>? = null
        private var listCnt = 1
        private var selectedStopArriveInfo: BusRouteItem? = null

        init {
            // When a stop is preselected and the region is not one of App's exceptional cities,
            // the adapter starts with a placeholder marked as loading. setSelectedStopArriveInfo
            // later replaces it.
            if (!android.text.TextUtils.isEmpty(stopId) && !App.isSpecificRouteArriveExceptionalCity(item?.localInfoId)) {
                selectedStopArriveInfo = BusRouteItem()
                selectedStopArriveInfo?.isLoading = true
            }
        }

        fun render(busStopItemList: ArrayList<BusStopItem>?) {
            if (busStopItemList != null) {
                this.list = busStopItemList
                // For 30 stops this gives 31 items, with the footer at position 30.
                listCnt = this.list!!.size + 1 // +Footer
                notifyDataSetChanged()
            }
        }

        /**
         * Clears the loading flag before storing the value; the caller must call
         * notifyDataSetChanged for the rows to redraw.
         */
        fun setSelectedStopArriveInfo(selectedStopArriveInfo: BusRouteItem?) {
            selectedStopArriveInfo?.isLoading = false
            this.selectedStopArriveInfo = selectedStopArriveInfo
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            if (viewType == VIEW_TYPE_FOOTER) {
                val view = LayoutInflater.from(uiDetailRoute.context).inflate(R.layout.detail_bottom_stop, parent, false)
                holder = FooterHolder(view, uiDetailRoute)
            } else {
                val dataBind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.detail_route_row, parent, false) as DetailRouteRowBinding
                dataBind.setV(vm)
                dataBind.data = data
                holder = RouteListHolder(dataBind)
            }
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder.itemViewType != VIEW_TYPE_FOOTER) {
                val item = list?.getOrNull(position) ?: return
                // Stores the row index as text in busStopNickName.
                item.busStopNickName = "" + position
                // lineType is 0 for the first row, 2 for the last stop at listCnt - 2, and 1
                // otherwise; with 30 stops, row 29 gets 2. A single-stop list gets 0 because the
                // first branch wins.
                if (position == 0) {
                    item.lineType = 0
                } else if (position == listCnt - 2/*footer*/) {
                    item.lineType = 2
                } else {
                    item.lineType = 1
                }
                (holder as RouteListHolder).setItem(item, this.item, vm?.fragment() as UIDetailRoute, stopId, selectedStopArriveInfo)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (isFooter(position)) {
                VIEW_TYPE_FOOTER
            } else VIEW_TYPE_NORMAL
        }

        override fun getItemCount(): Int {
            return listCnt
        }

        /**
         * The footer is always the final position, listCnt - 1.
         */
        fun isFooter(position: Int): Boolean {
            return position == listCnt - 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        companion object {
            private const val VIEW_TYPE_NORMAL = 0
            private const val VIEW_TYPE_FOOTER = 1
        }
    }

    /**
     * Opened from the footer button; builds a WebViewItem with a fixed title and url and routes to
     * the web view.
     */
    fun viewInfoProvider() {
        val item = WebViewItem()
        item.title = "정보 제공처"
        item.url = "https://bus-info.example/7?category=945752"

        Router.webview(this, item)
    }

    /**
     * Smooth scroll to the first row, unlike top_click, which jumps instantly and also expands the
     * app bar.
     */
    fun topClick() {
        bind?.routeList?.smoothScrollToPosition(0)
    }
}

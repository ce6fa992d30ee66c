/*
 * Shows the stop list of one bus route. onCreateView reads the route item and optional stop ids
 * from the view model, builds the binding and the DetailRouteAdapter, and returns no view when no
 * route item was passed. onViewCreated then requests the route's stops with the fragment as
 * listener; onComplete(BusRouteItem, ...) renders them and, on its first call only, scrolls to the
 * stop matching stopKey. The other onComplete passes arrival info for the selected stop to the
 * adapter. The lifecycle callbacks resume, pause and destroy both Data objects in step with the
 * fragment.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.a60
import com.talrevia.mapsdk.b60
import com.talrevia.mapsdk.c60
import com.talrevia.mapsdk.d60
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.k50
import com.talrevia.mapsdk.o50
import com.talrevia.mapsdk.p50
import com.talrevia.mapsdk.q50
import com.talrevia.mapsdk.r50
import com.talrevia.mapsdk.s50
import com.talrevia.mapsdk.t50
import com.talrevia.mapsdk.tv1
import com.talrevia.mapsdk.ud2
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.v50
import com.talrevia.mapsdk.w50
import com.talrevia.mapsdk.x50
import com.talrevia.mapsdk.xm
import com.talrevia.mapsdk.y50
import com.talrevia.mapsdk.yz
import com.talrevia.mapsdk.z50

import galtaren.smarterbus.BannerNavigator
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.ui.adapter.DetailRouteAdapter
import com.talrevia.mapsdk.MiniFragmentHelper

/**
 * The lint warning is suppressed because the arrival callback refreshes the whole list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class DetailRouteFragment : Fragment(), MiniViewModelOwner, BusData.GetRouteDetailListener, BusData.GetSpecificRouteArriveInfoListener {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set only when a route item exists, so onResume checks isInitialized before touching it; the
     * listener callbacks use it directly.
     */
    lateinit var binding: k50
    lateinit var adapter: DetailRouteAdapter
    
    // 데이터 정의
    var data: Data? = null
    /**
     * Resumed, paused and destroyed alongside data.
     */
    var dataSecondary: Data? = null
    var routeItem: BusRouteItem? = null
    /**
     * Read from view model slots 1 and 2; either may be null or empty.
     */
    var apiId: String? = null
    var arsId: String? = null

    var layoutManager: LinearLayoutManager? = null
    /**
     * Makes the scroll-to-stop step run for the first route detail result only, so later results
     * keep the user's scroll position.
     */
    var initialScrollDone = false
    var routeDetail: BusRouteDetailItem? = null
    var rowHeight: Int = 0
    /**
     * apiId followed by arsId, e.g. "123" and "45" give "12345"; empty when neither was passed or
     * a cast failed, and then no stop is targeted.
     */
    var stopKey: String = ""

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    //--------------------------------------------------------------
    // Fragment의 뷰 생성
    //--------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        data = Data.instance(requireContext())
        dataSecondary = Data.instance(requireContext())

        val viewModel = i()

        // routeItem 가져오기
        val item = viewModel.e(0) as BusRouteItem?

        if (item == null) {
            // Leaving early returns no view and leaves binding and routeItem unset.
            BannerNavigator.setBannerVisible(viewModel, false)

            return null
        }

        // 변수 초기화
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_route, container, false)
        binding.l(viewModel)
        binding.c(data)

        // A value in slot 1 or 2 that is not a String throws here; the catch clears stopKey so no
        // stop is searched for.
        try {
            // 외부에서 데이터 파라미터가 정상적으로 오면 stopKey변수에 담는다.
            apiId = viewModel.e(1) as String?
            arsId = viewModel.e(2) as String?
            stopKey = (apiId ?: "") + (arsId ?: "")

            // apiId, arsId 값이 넘어오면 200ms 뒤에 처리한다.
            if (!TextUtils.isEmpty(apiId) || !TextUtils.isEmpty(arsId)) {
                // Runs on the main thread after 200 ms, and only when at least one id is
                // non-empty.
                Handler(Looper.getMainLooper()).postDelayed(ud2(5, this, item), 200L)
            }
        } catch (e: Exception) {
            stopKey = ""
        }

        // 화면 표시
        binding.i(item)

        // 버스 상세정보 가져오기
        try {
            // If this throws, routeDetail stays null, so binding.h below receives false.
            routeDetail = data?.bus()?.getRouteDetail(item)
        } catch (e: Exception) {
            BannerNavigator.setBannerVisible(viewModel, false)
        }

        binding.d(routeDetail)
        // A null url counts as false through the == true comparison.
        binding.h(routeDetail != null && routeDetail?.url?.isNotEmpty() == true)

        val localInfoId = item.localInfoId
        val bus = data?.bus()
        // Falls back to true whenever localInfoId or the bus source is missing.
        val isCityBus = if (localInfoId != null && bus != null) {
            yz.d(bus, localInfoId)
        } else {
            true
        }

        binding.k(isCityBus)

        // Half of this height is taken off the scroll offset so the target row's middle, not its
        // top edge, lands mid-screen.
        rowHeight = resources.getDimensionPixelSize(R.dimen.route_detail_row_height)

        // Kept in a field so the first route result can call scrollToPositionWithOffset on it.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The click callback requires the fragment to be attached to an AppCompatActivity;
        // otherwise the cast or !! throws.
        adapter = DetailRouteAdapter(viewModel, data, stopKey, item) {
            // 정보 제공처 웹뷰 열기
            val webViewItem = WebViewItem()
            webViewItem.title = "정보 제공처"
            webViewItem.url = "https://blog.busapp.example/7"
            val appCompatActivity = activity as AppCompatActivity?
            val navigator = fc1.f(appCompatActivity!!, MiniType.cover, R.id.main_container, "webview")
            navigator.b(webViewItem)
            navigator.e("webview", tv1(0))
        }

        binding.f.adapter = adapter
        binding.f.layoutManager = layoutManager

        binding.f.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (recyclerView.layoutManager as LinearLayoutManager?)?.let { layoutManager ->
                    val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // The first fully visible row is 0 at the top of the list, and -1 when no row
                    // is fully visible; both hide the two views, any later row shows them.
                    if (firstItemPosition > 0) {
                        binding.h.visibility = View.VISIBLE
                        binding.g.visibility = View.VISIBLE
                    } else {
                        binding.h.visibility = View.INVISIBLE
                        binding.g.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Assigned last; onViewCreated runs only after onCreateView returned a view, by which
        // point this is set.
        this.routeItem = item

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes this fragment as the listener, so the stop list comes back through
        // onComplete(BusRouteItem, ...).
        data?.bus()?.startGetRouteDetail(this, routeItem!!, true, true)
    }

    // Fragment가 화면에 다시 보일 때
    override fun onResume() {
        data?.resume()
        dataSecondary?.resume()
        // The early return in onCreateView can leave binding uninitialized.
        if (::binding.isInitialized) {
            binding.d.visibility = View.VISIBLE
        }

        super.onResume()

        // Returns null and changes nothing when the activity has no such container.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    override fun onPause() {
        data?.pause()
        dataSecondary?.pause()

        super.onPause()
    }

    // Fragment의 뷰가 해제될 때
    override fun onDestroyView() {
        xm.b()
        data?.destroy()
        dataSecondary?.destroy()

        super.onDestroyView()
    }

    override fun onBusPosition() {
        // Hidden here and made visible again on the next onResume.
        binding.d.visibility = View.GONE
    }

    override fun onComplete(stopApiId: String, routeList: ArrayList<BusRouteItem>) {
        // An empty list yields a placeholder with isLoading false, so the adapter always receives
        // a non-null item.
        val item = routeList.firstOrNull() ?: BusRouteItem().apply {
            this.isLoading = false
        }

        adapter.setSelectedStopArriveInfo(item)
        adapter.notifyDataSetChanged()
    }

    /**
     * Binds each named action to its handler; OpenAroundAction is the only one with a readable
     * type name.
     */
    override fun k(vm: MiniViewModel) {
        // 이전 화면으로 되돌아가기
        vm.d("back", o50(vm))

        // 다른 페이지로 연결하기
        vm.d("home_move", b60(vm, 0))
        vm.d("favorite_route_click", c60(vm, this@DetailRouteFragment))
        vm.d("favorite_bus_stop_click", d60(vm, this@DetailRouteFragment))
        vm.d("home_add", p50(this@DetailRouteFragment, 0))
        vm.d("open_info", q50(vm, 0))
        vm.d("open_map", r50(vm, this@DetailRouteFragment))
        vm.d("open_around", OpenAroundAction(vm, this))
        vm.d("share", s50(this@DetailRouteFragment, 0))
        vm.d("open_stop_detail", t50(vm, this@DetailRouteFragment))
        vm.d("wifi_route_click", v50(vm, this@DetailRouteFragment))

        // 기타 처리하기
        vm.d("reload", w50(vm, 0))
        vm.d("top_click", x50(this@DetailRouteFragment, 0))
        vm.d("direction1", y50(this@DetailRouteFragment, 0))
        vm.d("direction2", z50(vm, this@DetailRouteFragment))
        vm.d("show_timetable", a60(this@DetailRouteFragment, 0))
    }

    override fun onComplete(busRouteItem: BusRouteItem, busStopItemList: ArrayList<BusStopItem>) {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // With no active network, getNetworkCapabilities gives null, isNetworkConnected becomes
        // false and the message is shown.
        val networkCapabilities = connectivityManager?.let {
            it.getNetworkCapabilities(it.activeNetwork)
        }
        val isNetworkConnected = networkCapabilities?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } == true

        // The message is only a notice; rendering continues either way.
        if (connectivityManager == null || !isNetworkConnected) {
            activity?.let { uv.e(it, "버스 위치정보 확인을 위해서는 데이터 연결이 필요합니다.") }
        }

        // Counts stops whose isExist is true, e.g. flags true, false, true give 2.
        binding.j(busStopItemList.fold(initial = 0) { sum, n -> if (n.isExist) sum + 1 else sum })
        binding.i(busRouteItem)
        binding.executePendingBindings()

        adapter.render(busStopItemList)

        if (!initialScrollDone) {
            initialScrollDone = true

            var scrollIdx = -1

            // 스크롤할 버스 정류장 위치 찾기
            if (TextUtils.isEmpty(busRouteItem.stopApiOfRoute)) {
                // The stop order must also equal routeOrder, so a stop listed more than once
                // matches only the entry at the right position in the route.
                scrollIdx = busStopItemList.indexOfFirst { it.apiId + it.arsId == stopKey && busRouteItem.routeOrder == it.stopOrder }
                if (scrollIdx != -1) {
                    binding.f(true)
                }
            } else {
                // A non-numeric or out-of-range value becomes -1, which takes the not-found branch.
                scrollIdx = busRouteItem.stopApiOfRoute.toIntOrNull()?.takeIf { it in busStopItemList.indices } ?: -1
                if (scrollIdx >= 0 && scrollIdx < busStopItemList.size) {
                    binding.f(true)
                }
            }

            // A found stop collapses binding.b; otherwise a message appears only when a specific
            // stop was requested.
            if (scrollIdx != -1) {
                binding.b.setExpanded(
                    false
                )
            } else {
                if (stopKey.isNotEmpty()) {
                    activity?.let { uv.f(it, R.string.toast_msg_not_found_bus_stop_in_this_line) }
                }
            }

            // With turnStopIdx 20 and a target at index 25, the target is at or past the turn, so
            // binding.e(1) is set; index 12 leaves it unchanged.
            if (binding.k == null || binding.k?.turnStopIdx == -1) {
                // 회차 정보가 없으면 처리하지 않음
            } else if (scrollIdx != -1) {
                if (scrollIdx >= binding.k?.turnStopIdx!!) {
                    binding.e(1)
                }
            }

            // 클릭된 버스 정류장이 화면상 0.5 위치에 보여지도록 스크롤 처리 함
            layoutManager?.scrollToPositionWithOffset(
                scrollIdx,
                (binding.f.height * 0.5).toInt() - (rowHeight * 0.5).toInt()
            )
        }
    }
}

/*
 * Shows one bus route on the map: markers for the route's stops, a line for the route path, and
 * live bus markers with info windows. onCreateView reads the route item and an optional
 * selected-stop key from the view-model arguments. loadRoute then starts asynchronous requests for
 * the route path and the real-time bus positions, and meanwhile places the stop markers and moves
 * the camera. The results arrive later in onRoutePath and onRouteRealTime. onZoomChanged toggles
 * the intermediate stop markers and bus info windows when the integer zoom crosses 12, and
 * noRouteFound stops that toggle from hiding stops when no path could be drawn.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.gomfactory.adpie.sdk.util.DisplayUtil
import com.google.android.material.snackbar.Snackbar
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.if2
import com.talrevia.mapsdk.j60
import com.talrevia.mapsdk.l60
import com.talrevia.mapsdk.m60
import com.talrevia.mapsdk.n60
import com.talrevia.mapsdk.o60
import com.talrevia.mapsdk.p60
import com.talrevia.mapsdk.q60
import com.talrevia.mapsdk.re1
import com.talrevia.mapsdk.s60
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvInfoWindow
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvRoute
import com.talrevia.mapsdk.vi2
import com.talrevia.mapsdk.vv1
import com.talrevia.mapsdk.wq1
import com.talrevia.mapsdk.xm

import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.utils.LatLngConverter

class DetailRouteMapFragment : BaseMapFragment(), MiniViewModelOwner, BusData.GetRoutePathListener, BusData.GetRouteRealTimeListener {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: j60
    /**
     * Set in onCreateView, then paused and resumed with the fragment and destroyed in
     * onDestroyView.
     */
    private var dataManager: Data? = null

    /**
     * Holds every stop coordinate placed by loadRoute, so the camera can fit the whole route;
     * TrackingToggleAction rebuilds it when tracking is switched off.
     */
    var boundsBuilder: LatLngBounds.Builder? = null

    private var routeItem: BusRouteItem? = null
    /**
     * Matched against each stop's apiId + arsId concatenated; null or empty means no stop is
     * selected.
     */
    private var selectedStopKey: String? = null
    /**
     * Bus markers and their info windows are discarded and rebuilt on every real-time update.
     */
    private val busMarkers = ArrayList<InvMarker>()
    private val busInfoWindows = ArrayList<InvInfoWindow>()
    /**
     * Intermediate stop markers only, whose visibility follows the zoom level; start, turn and end
     * markers are never added here.
     */
    private val stopMarkers = ArrayList<InvMarker>()
    private var stopItems: ArrayList<BusStopItem>? = null

    /**
     * Set once onRoutePath fails to produce any path; afterwards zooming out no longer hides
     * intermediate stops.
     */
    private var noRouteFound = false
    /**
     * Lets onRouteRealTime drop results that arrive after the view is gone.
     */
    private var viewDestroyed = false
    /**
     * Starts at 0, so the first zoom report at level 12 or above counts as an upward crossing and
     * shows the overlays.
     */
    private var lastZoom = 0

    init {
        initViewModelOwner()
    }

    override fun loadRoute() {
        context ?: return
        // Both results come back through this fragment's onRoutePath and onRouteRealTime; the
        // real-time request is skipped while dataManager is still null.
        Data.instance(requireContext()).bus().startGetRoutePath(routeItem, this)
        dataManager?.bus()?.startGetRouteRealTime(routeItem, this)
        context ?: return
        if (null == routeItem) return
        stopItems = Data.instance(requireContext()).bus().getRelatedStopOfBusRoute(dataManager?.bus()?.getCityEnName(routeItem!!.localInfoId), routeItem!!.busRouteApiId)
        boundsBuilder = LatLngBounds.Builder()

        // hasTurn and isBlue flip once, at the first turn stop after index 0, so stops before it
        // use blue icons and stops from it onward use red.
        var hasTurn = false
        var isBlue = true
        var overlayCount = 0
        var centerPoint: LatLng? = null
        val isSelectedStop = !TextUtils.isEmpty(selectedStopKey)

        stopItems?.let { items ->
            items.forEachIndexed { index, item ->
                if (index > 0 && item.isTurn) {
                    hasTurn = true
                    isBlue = false
                }
                // Stops with a zero latitude or longitude get no marker and no bounds entry, but
                // they keep their list index, so index 0 and the last index refer to list
                // positions and not to placed markers.
                if (item.latitude != 0.0 && item.longtitude != 0.0) {
                    val point = LatLng(item.latitude, item.longtitude)
                    boundsBuilder?.include(point)
                    ++overlayCount
                    val isThisSelected = isSelectedStop && selectedStopKey == (item.apiId + item.arsId)
                    if (isThisSelected) {
                        centerPoint = LatLng(item.latitude, item.longtitude)
                    }

                    val marker = InvMarker(point)
                    // Example for stops [A, B, T(turn), C]: A gets z 2 and the blue start icon, B
                    // gets z 0 and a blue circle, T gets z 1 and the red icon, and C gets z 0 and
                    // a red circle. Without a turn, a last stop C would get the red icon instead.
                    val (zIndex, resId) = when {
                        isThisSelected -> Pair(
                            3,
                            if (isBlue) R.drawable.ic_busstop_blue_highlight else R.drawable.ic_busstop_red_highlight
                        )

                        index == 0 -> Pair(2, R.drawable.ic_busstop_blue)
                        item.isTurn || (index == items.size - 1 && !hasTurn) -> {
                            Pair(1, R.drawable.ic_busstop_red)
                        }

                        else -> Pair(
                            0,
                            if (isBlue) R.drawable.ic_busstop_circle_blue else R.drawable.ic_busstop_circle_red
                        )
                    }
                    marker.setZIndex(zIndex)
                    marker.setIconImage(InvImage(resId))
                    marker.setTag(item)
                    // Only the first stop, turn stops and, on routes without a turn, the last stop
                    // start out visible; even a selected intermediate stop starts hidden.
                    marker.setVisible(
                        index == 0
                                || item.isTurn
                                || ((index == items.size - 1) && !hasTurn)
                    )
                    addMarker(marker, true)
                    // 중간 정류장 마커는 줌 레벨에 따라 표시 여부를 바꾸기 위해 따로 모아 둔다.
                    if (index > 0 && !item.isTurn && ((index != items.size - 1) || hasTurn)) {
                        // A selected intermediate stop lands here too. Because the camera then
                        // moves to zoom 14, the crossing from lastZoom 0 makes onZoomChanged show
                        // it.
                        stopMarkers.add(marker)
                    }
                }
            }

            // A selected stop centers the camera at zoom 14; otherwise the camera fits all placed
            // stops, and with no placed stops it does not move.
            if (null != centerPoint) {
                moveCameraTo(centerPoint!!, null, 14.0, null, true)
            } else if (overlayCount > 0) {
                boundsBuilder?.build()?.let {
                    animateToBounds(it)
                }
            }
        }
    }

    /**
     * Builds an info window for the tapped marker that shows the stop name and arsId, replacing
     * any earlier window so only one is open.
     */
    override fun focusOnMarker(marker: InvMarker, tag: Any?) {
        super.focusOnMarker(marker, tag)
        val adapter = object : InvInfoWindowViewAdapter() {
            @SuppressLint("InflateParams")
            override fun getView(invInfoWindow: InvInfoWindow): View {
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.marker_layout, null)
                val name = view.findViewById<TextView>(R.id.name)
                val subname = view.findViewById<TextView>(R.id.subname)
                // Without a tag the inflated layout is returned with its default text.
                tag ?: return view

                // A tag that is not a BusStopItem fails the cast and ends in the catch, which
                // blanks the name and hides the subname.
                try {
                    val item = tag as BusStopItem?
                    name.text = item!!.name
                    // An arsId of "0" is treated as having no number to show.
                    if ("0" == item.arsId) {
                        subname.visibility = View.GONE
                    } else {
                        subname.text = item.arsId
                        subname.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    name.text = ""
                    subname.visibility = View.GONE
                }
                return view
            }
        }

        // Detaches the previous window from the map before the reference is replaced.
        infoWindow?.setMap(null)
        infoWindow = null

        infoWindow = InvInfoWindow().apply {
            setMarker(marker)
            setAdapter(adapter)
            setMap(inaviMap)
            setOnClickListener(if2(marker, this@DetailRouteMapFragment))
        }
    }

    /**
     * Acts only when the integer part of the zoom changes. For example, 11 to 12.3 shows overlays,
     * 13 to 12.9 does nothing, and 12 to 11.7 hides them.
     */
    override fun onZoomChanged(zoom: Double) {
        val intZoom = zoom.toInt()

        if (lastZoom != intZoom) {
            // 줌 레벨 12를 기준으로 정류장 마커와 버스 정보창 표시를 전환한다.
            if (lastZoom < 12 && intZoom >= 12) {
                setOverlaysVisible()
            } else if (lastZoom >= 12 && intZoom < 12) {
                // Intermediate stops are hidden only when a route path was drawn.
                if (!noRouteFound) {
                    if (stopMarkers.isNotEmpty()) {
                        for (marker in stopMarkers) {
                            marker.setVisible(false)
                        }
                    }
                }

                if (busInfoWindows.isNotEmpty()) {
                    for (infoWindow in busInfoWindows) {
                        // 실시간 정보 등록시 zoom 정보 미리 판별하여,
                        // annotation 생캉시 현재 zoom 상태를 적용하도록 한다.
                        infoWindow.setVisible(false)
                    }
                }
            }
            lastZoom = intZoom
        }
    }

    /**
     * Reverses the zoom-out hiding. Stop markers are skipped once noRouteFound is set, but by then
     * onRoutePath has already shown them.
     */
    private fun setOverlaysVisible() {
        if (!noRouteFound) {
            if (stopMarkers.isNotEmpty()) {
                for (marker in stopMarkers) {
                    marker.setVisible(true)
                }
            }
        }

        if (busInfoWindows.isNotEmpty()) {
            for (infoWindow in busInfoWindows) {
                infoWindow.setVisible(true)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        super._on_create()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        super._on_destroy()
    }

    override fun getViewModel(): MiniViewModel {
        return super.getViewModel()
    }

    /**
     * Maps each action name from the layout to a handler object; some are built from the view
     * model and some from this fragment.
     */
    override fun attachViewModel(viewModel: MiniViewModel) {
        viewModel.addHandler("back", l60(viewModel))
        viewModel.addHandler("home_move", m60(viewModel))
        viewModel.addHandler("current_location", CurrentLocationClick(this, 0))
        viewModel.addHandler("favorite_route_click", n60(viewModel, this))
        viewModel.addHandler("wifi_route_click", o60(viewModel, 0))
        viewModel.addHandler("reload", p60(this, 0))
        viewModel.addHandler("collapseMap", q60(this))
        viewModel.addHandler("expandMap", re1(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reset so that callbacks are processed again when the view is recreated.
        viewDestroyed = false
        dataManager = Data.instance(requireContext())
        val viewModel = getViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.detail_route_map,
            container,
            false
        )
        binding.h(viewModel)
        binding.c(dataManager)
        // Argument 0 is the route and argument 1 the selected-stop key; either may be null.
        routeItem = viewModel.getArg(0) as BusRouteItem?
        selectedStopKey = viewModel.getArg(1) as String?
        binding.e(routeItem)

        binding.f()
        return binding.root
    }

    override fun onDestroyView() {
        // Set first, so a real-time callback arriving during teardown is ignored.
        viewDestroyed = true
        xm.b()
        dataManager?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        dataManager?.pause()
    }

    /**
     * Resumes data loading and also shows the host activity's ad container, if it has one.
     */
    override fun onResume() {
        super.onResume()
        dataManager?.resume()
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    /**
     * Draws the route path. If it is missing or has no down line, a straight-line path through the
     * stops is built and a notice is shown.
     */
    override fun onRoutePath(busRouteItem: BusRouteItem, path: BusRoutePath?) {
        context ?: return
        var routePath = path

        if (null == routePath || routePath.downLine.isEmpty()) {
            if (context == null) {
                routePath = null
            } else {
                // Reloads the stops if loadRoute had not filled them yet.
                if (stopItems == null || stopItems!!.isEmpty()) {
                    stopItems =
                        Data.instance(requireContext()).bus().getRelatedStopOfBusRoute(dataManager?.bus()?.getCityEnName(routeItem!!.localInfoId), routeItem!!.busRouteApiId)
                }
                // Each stop's point is added with a flag that becomes true at the first turn stop
                // and stays true. Unlike loadRoute, this path includes zero-coordinate stops.
                var flag = false
                routePath = BusRoutePath()
                for (stop in stopItems!!) {
                    if (stop.isTurn) {
                        flag = true
                    }
                    routePath.add(DoppelLatLng(stop.latitude, stop.longtitude), flag)
                }
            }

            // Walks up the view tree to find a parent for the Snackbar. It stops at a
            // CoordinatorLayout or at the content FrameLayout, and otherwise keeps the last
            // FrameLayout it passed.
            var currentView = binding.root as View?
            var customParent: ViewGroup? = null

            while (currentView != null) {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    customParent = currentView
                    break
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        // If we've gotten as far as the FrameLayout added with id
                        // 'content', return the
                        // view as the parent
                        customParent = currentView
                        break
                    } else {
                        // Else, we will keep looking up the hierarchy in case
                        // we find a CoordinatorLayout
                        customParent = currentView
                    }
                }
                val parent = currentView.parent
                currentView = if (parent is View) parent else null
            }

            // Throws IllegalArgumentException if no CoordinatorLayout or FrameLayout exists above
            // the view.
            requireNotNull(customParent) {
                "No suitable parent found from the given view. " +
                        "Please provide a valid view."
            }

            // The indefinite length keeps the notice on screen until it is dismissed.
            Snackbar
                .make(customParent, "해당 노선은 버스 이동 경로가 지원되지 않아 정차하는 정류장 간 직선으로 경로가 표시됩니다.", Snackbar.LENGTH_INDEFINITE)
                .setAnchorView(binding.a)
                .show()
        }

        if (routePath != null && !routePath.downLine.isEmpty()) {
            val links = ArrayList<InvRoute.InvRouteLink>()

            // Appends the first up-line point to the down line so the two lines meet. For example,
            // down [P1, P2] and up [Q1, Q2] make the down line [P1, P2, Q1].
            if (routePath.hasUpLine()) {
                routePath.downLine.add(routePath.upLine[0])
            }

            links.add(InvRoute.InvRouteLink(
                LatLngConverter.toLatLngList(
                    routePath.downLine
                )
            ).also { link ->
                link.setLineColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.route_path_downline
                    )
                )
                link.setStrokeColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.route_path_downline_stroke
                    )
                )
            })

            if (routePath.hasUpLine()) {
                // 역방향 경로가 한 점뿐이면 정방향 경로의 마지막 점을 앞에 추가해 선이 이어지게 한다.
                if (1 == routePath.upLine.size && routePath.downLine.size > 1) {
                    routePath.upLine.add(0, routePath.downLine[routePath.downLine.size - 1])
                }

                links.add(InvRoute.InvRouteLink(
                    LatLngConverter.toLatLngList(
                        routePath.upLine
                    )
                ).also { link ->
                    link.setLineColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.route_path_upline
                        )
                    )
                    link.setStrokeColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.route_path_upline_stroke
                        )
                    )
                })
            }

            // The line is 8 dp wide, with an arrow pattern repeated at 14 dp spacing, and becomes
            // visible when attached to the map.
            var route = InvRoute()
            route.setLinks(links)
            route.setLineWidth(
                DisplayUtil.dpToPx(requireContext(), 8)
            )
            route.setPatternImage(
                InvImage(R.drawable.inv_pattern_arrow)
            )
            route.setPatternMargin(
                DisplayUtil.dpToPx(requireContext(), 14)
            )

            route.setMap(inaviMap)
        } else {
            // Shows every intermediate stop before setting the flag, so the later zoom-out branch
            // leaves them visible.
            setOverlaysVisible()
            noRouteFound = true
        }
    }

    override fun onRouteRealTime(isRouteActive: Boolean, list: ArrayList<BusItem>) {
        context ?: return

        if (viewDestroyed) return

        // Old buses are removed before the empty-list check, so an empty update clears all bus
        // markers.
        if (busMarkers.isNotEmpty()) {
            for (marker in busMarkers) {
                marker.setMap(null)
            }
            busMarkers.clear()
        }
        if (busInfoWindows.isNotEmpty()) {
            for (window in busInfoWindows) {
                window.setMap(null)
            }
            busInfoWindows.clear()
        }

        if (null == routeItem || list.isEmpty()) return

        for (busItem in list) {
            // Work with data binding layout
            val markerViewBinding = DataBindingUtil.inflate<vi2>(
                LayoutInflater.from(requireContext()), R.layout.view_route_map_realtime_bus, null, false
            )

            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_moving_bus)
            if (drawable != null) {
                wq1.a(drawable, Color.parseColor(dataManager?.bus()?.getBusTypeColor(routeItem!!.busType)))
                markerViewBinding.a.setImageDrawable(drawable)
            }

            // At most one of these two views is visible: the first for buses not on the up line,
            // the second for up-line buses, and neither when the route is inactive.
            markerViewBinding.b.visibility = if (isRouteActive && !busItem.isUpLine) View.VISIBLE else View.GONE
            markerViewBinding.c.visibility = if (isRouteActive && busItem.isUpLine) View.VISIBLE else View.GONE

            val busMarker = InvMarker()
            busMarker.setPosition(LatLng(busItem.latitude, busItem.longitude))
            busMarker.setIconImage(InvImage(markerViewBinding.root))
            // A z index of 4 keeps buses above every stop marker, whose highest z index is 3.
            busMarker.setZIndex(4)

            busInfoWindows.add(InvInfoWindow().apply {
                setTag(busItem)
                // Matches the current zoom at creation, because onZoomChanged only reacts to later
                // crossings of level 12.
                setVisible(currentZoom >= 12.0)
                setMarker(busMarker)
                setAdapter(s60(this@DetailRouteMapFragment, isRouteActive))
            })
            addMarker(invMarker = busMarker, addTracking = false)
            busMarkers.add(busMarker)
        }
    }

    /**
     * Throws ClassCastException if the tag is not a BusStopItem.
     */
    override fun onTagReceived(tag: Any) {
        val stop = tag as BusStopItem

        // Copies the route's local id and route API id into the stop so the next screen has the
        // route context.
        if (null != routeItem) {
            stop.localInfoId = routeItem!!.localInfoId
            stop.tempId = routeItem!!.busRouteApiId
        }

        // Without an attached activity nothing opens; otherwise the stop is handed on under the
        // "detail_stop" key into R.id.main_container.
        activity?.let {
            val screen = fc1.f(
                it as AppCompatActivity,
                MiniType.cover, R.id.main_container,
                "detail_stop"
            )
            screen.b(stop)
            screen.e("detail_stop", vv1())
        }
    }
}

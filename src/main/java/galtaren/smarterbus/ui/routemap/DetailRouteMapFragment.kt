/*
 * Shows one bus route on a map with its stop markers, the route path as a down line and an up
 * line, and live bus markers with info windows. setupContent starts the route path and realtime
 * requests with this fragment as their listener, then places the stop markers and frames the
 * camera. The onRoutePath and onRouteRealTime callbacks draw the path and the buses. onZoomChanged
 * shows or hides the intermediate stops in stopMarkers and the windows in busInfoWindows around
 * zoom 12. setupContent relies on routeItem and selectedStopId, which onCreateView reads from the
 * view model arguments.
 */
package galtaren.smarterbus.ui.routemap

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.material.snackbar.Snackbar
import com.talrevia.mapsdk.StopInfoWindowClickListener
import com.talrevia.mapsdk.BusRouteHeaderBinding
import com.talrevia.mapsdk.ClickDispatcher3
import com.talrevia.mapsdk.DetailRouteMapCollapseClickListener
import com.talrevia.mapsdk.DetailRouteMapExpandClickListener
import com.talrevia.mapsdk.DetailRouteMapReloadClickListener
import com.talrevia.mapsdk.FragmentBackClickListener
import com.talrevia.mapsdk.RouteFavoriteClickListener
import com.talrevia.mapsdk.PopToMainClickListener
import com.talrevia.mapsdk.HiltBaseMapFragment
import com.talrevia.mapsdk.orFalse
import com.talrevia.mapsdk.BusInfoWindowAdapter
import com.talrevia.mapsdk.RouteMapRealtimeBusBinding
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.DetailRouteMapLocationClickListener
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvInfoWindow
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvRoute
import com.talrevia.mapsdk.style.shapes.InvRoute.InvRouteLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.isHangangBusType
import galtaren.smarterbus.ui.main.MainActivityViewModel
import galtaren.smarterbus.utils.toLatLngList
import com.talrevia.mapsdk.DisplayUtils
import com.talrevia.mapsdk.MiniFragmentHelper

/**
 * Implements both BusData listener interfaces so that setupContent can pass the fragment itself as
 * the callback target for the path and realtime requests.
 */
@AndroidEntryPoint
class DetailRouteMapFragment : HiltBaseMapFragment(), MiniViewModelOwner, BusData.GetRoutePathListener,
    BusData.GetRouteRealTimeListener {
    init {
        // Runs during construction, before any lifecycle callback reaches the fragment.
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Used for stop lookups, bus type colors and realtime positions, and paused, resumed and
     * destroyed together with the fragment.
     */
    @Inject
    lateinit var data: Data

    /**
     * A separately injected Data that is used only to start the route path request in
     * setupContent.
     */
    @Inject
    lateinit var dataForRoutePath: Data

    lateinit var binding: BusRouteHeaderBinding
    internal lateinit var viewModel: MiniViewModel
    private val viewModelByActivity by viewModels<MainActivityViewModel>(ownerProducer = { requireActivity() })
    /**
     * Set false in onCreateView and true in onDestroyView; onRouteRealTime checks it to drop
     * updates that arrive after the view is gone.
     */
    private var isViewDestroyed = false
    /**
     * Holds the last integer zoom seen by onZoomChanged. It starts at 0, so the first change to 12
     * or more counts as crossing upward.
     */
    private var zoomLevel = 0
    internal var routeItem: BusRouteItem? = null
    private var busStops: ArrayList<BusStopItem>? = null
    internal var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Compared in setupContent against a stop's apiId followed directly by its arsId, not against
     * either field alone.
     */
    private var selectedStopId: String? = null

    /**
     * Emptied and rebuilt on every realtime update, together with busInfoWindows.
     */
    private val busMarkers: ArrayList<InvMarker> = arrayListOf()
    private val busInfoWindows: ArrayList<InvInfoWindow> = arrayListOf()
    /**
     * Holds only intermediate stops, meaning neither the first stop, a turn stop nor a final stop
     * on a route without a turn. Those endpoint markers stay visible at every zoom.
     */
    private val stopMarkers: ArrayList<InvMarker> = arrayListOf()

    // stop markers and bus info windows are shown only from zoom level 12 on
    override fun onZoomChanged(level: Double) {
        // The level is truncated, so 11.9 counts as 11. Going from a stored 11 to a level of 12.3
        // gives 12 and crosses the threshold upward.
        val zoom = level.toInt()
        // Level changes inside the same integer, such as 12.1 to 12.8, do nothing.
        if (zoomLevel != zoom) {
            if (zoomLevel < 12 && zoom >= 12) {
                showOverlays()
            } else if (zoomLevel >= 12 && zoom < 12) {
                // Straight-line routes skip the hiding step, so their stops stay on the map.
                if (!isStraightLineRoute && stopMarkers.isNotEmpty()) {
                    for (marker in stopMarkers) {
                        marker.isVisible = false
                    }
                }
                if (busInfoWindows.isNotEmpty()) {
                    for (infoWindow in busInfoWindows) {
                        infoWindow.isVisible = false
                    }
                }
            }
            // Stored even when no threshold is crossed, such as going from 13 to 14, so the next
            // comparison starts from the current level.
            zoomLevel = zoom
        }
    }

    /**
     * Set true by onRoutePath when no path could be drawn. It stops both showOverlays and
     * onZoomChanged from changing the visibility of stop markers.
     */
    var isStraightLineRoute = false

    private fun showOverlays() {
        if (!isStraightLineRoute && stopMarkers.isNotEmpty()) {
            for (marker in stopMarkers) {
                marker.isVisible = true
            }
        }
        if (busInfoWindows.isNotEmpty()) {
            for (infoWindow in busInfoWindows) {
                infoWindow.isVisible = true
            }
        }
    }

    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isViewDestroyed = false
        // Argument 0 is the route and argument 1 is the selected stop key. A missing argument
        // gives null, and an argument of a different type throws on the cast.
        viewModel = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.detail_route_map_fragment, container, false)
        binding.setData(data)
        routeItem = viewModel.getArgument(0) as BusRouteItem?
        selectedStopId = viewModel.getArgument(1) as String?

        binding.setRouteItem(routeItem)
        binding.iconSecond.setOnClickListener(DetailRouteMapLocationClickListener(this, binding))
        binding.refreshView.setOnClickListener(DetailRouteMapReloadClickListener(this, 1))
        binding.iconFirst.setOnClickListener(DetailRouteMapCollapseClickListener(binding))
        binding.iconThird.setOnClickListener(DetailRouteMapExpandClickListener(binding, 0))

        val header = binding.includedBinding
        header.alarmButton.setOnClickListener(FragmentBackClickListener(this))
        header.favoriteButton.setOnClickListener(PopToMainClickListener(this))
        header.closeButton.setOnClickListener(RouteFavoriteClickListener(this, header))
        header.routeImage.setOnClickListener(ClickDispatcher3(this, 0))
        return binding.root
    }

    /**
     * The flag is set before anything else, so realtime callbacks that arrive during teardown are
     * ignored.
     */
    override fun onDestroyView() {
        isViewDestroyed = true
        CustomAlertDialog.dismissAll()
        data.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
        // Makes the activity's ad container visible again on every resume.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    /**
     * Replaces any earlier stop info window, so at most one is open at a time. Its view is built
     * from markerData on demand.
     */
    override fun showInfoWindow(marker: InvMarker, markerData: Any?) {
        super.showInfoWindow(marker, markerData)
        var adapter: InvInfoWindowViewAdapter? = null
        adapter = object : InvInfoWindowViewAdapter() {
            @SuppressLint("InflateParams")
            override fun getView(invInfoWindow: InvInfoWindow): View {
                val layoutInflater = LayoutInflater.from(activity)
                val v = layoutInflater.inflate(R.layout.marker_layout, null)
                val name = v.findViewById<TextView>(R.id.name)
                val subname = v.findViewById<TextView>(R.id.subname)

                // With no marker data the window shows the layout unfilled.
                if (markerData == null) {
                    return v
                }
                // If markerData is not a BusStopItem, the cast throws and the catch blanks the
                // name and hides the subname.
                try {
                    val stopItem = markerData as BusStopItem
                    name.text = stopItem.name
                    // An arsId of "0" is treated as absent, so no subname line is shown.
                    if ("0" == stopItem.arsId) {
                        subname.visibility = View.GONE
                    } else {
                        subname.text = stopItem.arsId
                        subname.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    name.text = ""
                    subname.visibility = View.GONE
                }
                return v
            }
        }

        // The old window is detached from the map before it is replaced.
        infoWindow?.map = null
        infoWindow = null

        infoWindow = InvInfoWindow().apply {
            setMarker(marker)
            setAdapter(adapter)
            map = this@DetailRouteMapFragment.map
            setOnClickListener(
                StopInfoWindowClickListener(
                    marker,
                    this@DetailRouteMapFragment
                )
            )
        }
    }

    override fun onRoutePath(busRouteItem: BusRouteItem?, busRoutePath: BusRoutePath?) {
        // A null context means the fragment is detached, so the callback draws nothing.
        if (context == null) return

        var path: BusRoutePath? = busRoutePath

        // Falls back to straight lines between the route's stops, reusing the stop list from setupContent
        // when it was already loaded. The snackbar is shown even if this produces no points.
        if (path == null || path.downLine.isEmpty()) { // no route path data
            if (context == null) {
                path = null
            } else {
                // Reuses the stops that setupContent already fetched and queries them again only
                // when that list is missing or empty.
                if (busStops == null || busStops!!.isEmpty()) {
                    busStops =
                        data.bus().getRelatedStopOfBusRoute(
                            data.bus()?.getCityEnName(
                                routeItem!!.localInfoId
                            ), routeItem!!.busRouteApiId
                        )
                }

                path = BusRoutePath()
                var isTurnPoint = false
                // Once a turn stop is seen, every later point is flagged as a turn point. For
                // stops A, B (turn), C the flags are false, true, true.
                for (item in busStops!!) {
                    isTurnPoint = if (item.isTurn) true else isTurnPoint
                    val latitude: Double = item.latitude
                    val longtitude: Double = item.longtitude
                    path.add(DoppelLatLng(latitude, longtitude), isTurnPoint)
                }
            }

            Snackbar.make(
                binding.root,
                "해당 노선은 버스 이동 경로가 지원되지 않아 정차하는 정류장 간 직선으로 경로가 표시됩니다.",
                Snackbar.LENGTH_SHORT
            ).apply { anchorView = binding.rootView }.show()
        }

        // Reaching this branch means neither the delivered path nor the fallback produced any
        // down-line points.
        if (path == null || path.downLine.isEmpty()) {
            // showOverlays runs before the flag is set, so a straight-line route gets its stop
            // markers shown once; after that, onZoomChanged and showOverlays skip them and they stay visible
            // at every zoom.
            showOverlays()
            isStraightLineRoute = true

        } else {
            // show route.
            val links: ArrayList<InvRouteLink> = arrayListOf()

            val downLine: ArrayList<DoppelLatLng> = path.downLine
            val upLine: ArrayList<DoppelLatLng> = path.upLine

            // The down line gets the first up-line point appended, so the two drawn lines meet.
            // This changes the list held by path.
            if (downLine.size > 0) {
                if (upLine.size > 0) {
                    val first: DoppelLatLng = upLine.first()
                    downLine.add(first)
                }

                val downLinePoints: ArrayList<LatLng> =
                    downLine.toLatLngList()
                val invRouteLink: InvRouteLink = InvRouteLink(downLinePoints)

                invRouteLink.lineColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.route_path_downline
                )
                invRouteLink.strokeColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.route_path_downline_stroke
                )

                links.add(invRouteLink)
            }

            // A one-point up line is padded to two points before it is converted.
            if (upLine.size > 0) {
                if (upLine.size == 1) { // 점이 하나뿐이면 복사해서 두 점으로 만듦
                    val oneCopy: DoppelLatLng = DoppelLatLng.copyOf(upLine.get(0))
                    upLine.add(oneCopy)
                }
                val upLinePoints: ArrayList<LatLng> =
                    upLine.toLatLngList()
                val invRouteLink: InvRouteLink = InvRouteLink(upLinePoints)

                invRouteLink.lineColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.route_path_upline
                )
                invRouteLink.strokeColor =
                    ContextCompat.getColor(requireContext(), R.color.route_path_upline_stroke)

                links.add(invRouteLink)
            }

            // Both links form one route, drawn 8dp wide with an arrow pattern image every 14dp and
            // attached to the fragment's map.
            val invRoute = InvRoute()
            invRoute.links = links
            invRoute.lineWidth = DisplayUtils.dpToPx(context, 8)
            invRoute.patternImage = InvImage(R.drawable.inv_pattern_arrow)
            invRoute.patternMargin = DisplayUtils.dpToPx(context, 14)
            invRoute.map = map
        }
    }

    /**
     * Every update first removes all earlier bus markers and windows from the map, then builds new
     * ones from busPassed.
     */
    override fun onRouteRealTime(bWorking: Boolean, busPassed: ArrayList<BusItem>) {
        if (context == null || isViewDestroyed) {
            return
        }

        if (busMarkers.isNotEmpty()) {
            for (marker in busMarkers) {
                marker.map = null
            }
            busMarkers.clear()
        }

        if (busInfoWindows.isNotEmpty()) {
            for (infoWindow in busInfoWindows) {
                infoWindow.map = null
            }
            busInfoWindows.clear()
        }

        // The clearing runs before this check, so an empty update removes every bus from the map.
        if (routeItem == null || busPassed.isEmpty()) {
            return
        }

        // A null routeItem result is turned into false, which selects the regular moving bus icon.
        val hangangType: Boolean = (routeItem?.isHangangBusType(data)).orFalse()

        val bitmapRes: Int = if (hangangType) {
            R.drawable.ic_hangang_bus_64
        } else {
            R.drawable.ic_moving_bus
        }
        // Each bus gets its own inflated layout and drawable, so its tint and label visibility are
        // set independently.
        for (item in busPassed) {
            val bindingImageIcon: RouteMapRealtimeBusBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_route_map_realtime_bus, null, false)
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                bitmapRes
            )
            if (drawable != null) {
                val busTypeColor = data.bus()?.getBusTypeColor(routeItem!!.busType)
                DrawableCompat.setTint(drawable, Color.parseColor(busTypeColor))
                bindingImageIcon.busIcon.setImageDrawable(drawable)

                // The Hangang icon is narrowed to 16dp wide.
                if (hangangType) {
                    val view: View = bindingImageIcon.busIcon
                    val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                    layoutParams.width = DisplayUtils.dpToPx(context, 16)
                    view.layoutParams = layoutParams
                }
            }

            // name is shown for buses that are not on the up line, and subname for buses that are.
            // Both are hidden when bWorking is false.
            bindingImageIcon.name
                .visibility = if (bWorking && !item.isUpLine) View.VISIBLE else View.GONE
            bindingImageIcon.subname
                .visibility = if (bWorking && item.isUpLine) View.VISIBLE else View.GONE

            val busMarker = InvMarker().apply {
                setPosition(LatLng(item.latitude, item.longitude))
                iconImage = InvImage(bindingImageIcon.root)
                // Layer 4 is above every stop marker layer, which run from 0 to 3, so buses draw
                // on top of stops.
                zIndex = 4
            }

            val busInfoWindow = InvInfoWindow().apply {
                tag = item
                // This uses the same 12 threshold as onZoomChanged, so windows created while zoomed out start
                // hidden and are revealed by showOverlays.
                isVisible = this@DetailRouteMapFragment.currentZoom >= 12.0
                setMarker(busMarker)
                adapter = BusInfoWindowAdapter(this@DetailRouteMapFragment, bWorking)
            }

            addMarker(busMarker, false)
            busInfoWindows.add(busInfoWindow)

            busMarkers.add(busMarker)
        }
    }

    override fun attachViewModel(model: MiniViewModel) {
    }

    override fun initialize(manager: FragmentManager, args: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    override fun setupContent() {
        if (context == null) {
            return
        }

        // The path request is started only when routeItem exists, but the realtime request is
        // always passed routeItem, even when it is null.
        routeItem?.let { dataForRoutePath.bus().startGetRoutePath(it, this@DetailRouteMapFragment) }

        data.bus()?.startGetRouteRealTime(routeItem, this@DetailRouteMapFragment)

        if (context == null) { // no context
            return
        }

        if (routeItem == null) { // no route info
            return
        }

        // Stored in the field so that the fallback in onRoutePath can reuse the list.
        busStops =
            data.bus().getRelatedStopOfBusRoute(
                data.bus()?.getCityEnName(
                    routeItem!!.localInfoId
                ), routeItem!!.busRouteApiId
            )

        boundsBuilder = LatLngBounds.Builder()

        // At the first turn stop after index 0, notTurned switches icons from blue to red and
        // isTurnPoint stops the last stop from being treated as the terminal.
        var isTurnPoint = false
        var notTurned = true
        var selectedStop: BusStopItem? = null

        val selectedStopKey = selectedStopId

        val selectedVisibility = !TextUtils.isEmpty(selectedStopId)

        if (busStops != null) {
            var numMarkers = 0

            for (i in busStops!!.indices) {
                val stopItem = busStops!![i]
                if (i > 0 && stopItem.isTurn) {
                    isTurnPoint = true
                    notTurned = false
                }
                // A stop with a zero coordinate gets no marker, is left out of the bounds and is
                // not counted. Its index still advances, so if index 0 is skipped, no stop gets
                // the blue start icon.
                if (stopItem.latitude == 0.0
                    || stopItem.longtitude == 0.0
                ) { // invalid locale info
                    continue
                }
                // For example, apiId "123" and arsId "45" match the key "12345".
                val selected: Boolean =
                    selectedVisibility && selectedStopKey == stopItem.apiId + stopItem.arsId
                if (selected) {
                    selectedStop = stopItem
                }
                val latLng = LatLng(stopItem.latitude, stopItem.longtitude)
                boundsBuilder?.include(latLng)

                // Icons are chosen in this order: the selected stop (layer 3), then index 0 (layer
                // 2), then a turn stop or the last stop of a route without a turn (layer 1), then
                // any other stop (layer 0). For example, with five stops and a turn at index 2,
                // index 0 is blue, index 1 is a blue circle, index 2 is red, and indices 3 and 4
                // are red circles.
                val pair = if (selected) {
                    Pair(
                        3,
                        if (notTurned) R.drawable.ic_busstop_blue_highlight else R.drawable.ic_busstop_red_highlight
                    )
                } else if (i == 0) {
                    Pair(2, R.drawable.ic_busstop_blue)
                } else if (stopItem.isTurn || i == busStops!!.size - 1 && !isTurnPoint) {
                    Pair(1, R.drawable.ic_busstop_red)
                } else {
                    Pair(0, if (notTurned) R.drawable.ic_busstop_circle_blue else R.drawable.ic_busstop_circle_red)
                }

                val markerLayer = pair.first
                val markerIcon = pair.second

                val marker = InvMarker(latLng)
                marker.zIndex = markerLayer
                marker.iconImage = InvImage(markerIcon)
                marker.tag = stopItem
                // Only the endpoint stops start visible. A selected intermediate stop also starts
                // hidden, even though it gets the highlight icon.
                val visibility = i == 0 || stopItem.isTurn || i == busStops!!.size - 1 && !isTurnPoint
                marker.isVisible = visibility
                addMarker(marker, true)

                // This repeats the visibility test, so exactly the stops hidden above go into
                // stopMarkers for zoom toggling.
                if (i > 0 && !stopItem.isTurn && !(i == busStops!!.size - 1 && !isTurnPoint)) {
                    stopMarkers.add(marker)
                }
                numMarkers++
            }

            // A selected stop centers the camera at level 14, which is past the threshold of 12.
            // Otherwise the camera fits the bounds only when at least two stops were placed.
            if (selectedStop != null) {
                moveCamera(LatLng(selectedStop.latitude, selectedStop.longtitude), 14.0, true)
            } else if (numMarkers > 1) {
                fitBounds(boundsBuilder!!.build())
            }
        }
    }
}

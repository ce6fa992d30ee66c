/*
 * Shows a map search for places near either a bus stop passed in as an argument or the device's
 * current location, with a category bar, a selectable radius, map markers and a bottom-sheet list.
 * onCreateView wires the view model, data binding, list adapter and bottom sheet. onMapReady
 * settles the search origin and only then selects the first category. The observers in
 * onViewCreated turn each result from the view model into list rows and markers and move the
 * camera, while marker taps and list rows call back through the named acts registered in
 * attachViewModel. The fields currentLocation, selectedStopLocation, fromBusStop and
 * isMyLocationSearch are shared by these callbacks and decide which origin a search, a walk path
 * and the distance column use.
 */
package galtaren.smarterbus.ui

import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.ads.RewardType
import galtaren.smarterbus.ads.RewardedAdManager
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearsearch.CategorySearchParam
import galtaren.smarterbus.data.nearsearch.NearSearchCategory
import galtaren.smarterbus.data.nearsearch.NearSearchCategoryData
import galtaren.smarterbus.data.nearsearch.Place
import galtaren.smarterbus.data.nearsearch.Radius
import galtaren.smarterbus.databinding.FragmentNearSearchBinding
import galtaren.smarterbus.databinding.RowNearSearchListBikeBinding
import galtaren.smarterbus.databinding.RowNearSearchListBusBinding
import galtaren.smarterbus.databinding.RowNearSearchListPoiBinding
import galtaren.smarterbus.databinding.RowNearSearchListSubwayBinding
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.interfaces.OnCategorySelectedListener
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.interfaces.OnRewardAdListener
import galtaren.smarterbus.managers.CountLimitHelper
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.managers.LocationTracker
import galtaren.smarterbus.managers.UserLocationManager
import galtaren.smarterbus.network.NetworkUtil
import galtaren.smarterbus.routesearch.model.subway.SubwayStation
import galtaren.smarterbus.ui.view.CategoryView
import galtaren.smarterbus.utils.LocationStore
import galtaren.smarterbus.utils.distance
import galtaren.smarterbus.utils.toLocation
import galtaren.smarterbus.utils.toast
import galtaren.smarterbus.viewmodel.NearSearchViewModel
import galtaren.smarterbus.viewmodel.ViewModelFactory

class UINearSearch : BaseMapFragment, MiniViewModelOwner, OnBackPressListener, OnLocationListener, OnCategorySelectedListener {
    private lateinit var vm: MiniViewModel
    private lateinit var binding: FragmentNearSearchBinding
    private lateinit var viewModel: NearSearchViewModel
    /**
     * Updated by onLocation while resumed and by the one-time request in onMapReady. It stays null
     * until the first fix, so searches from the user's location made earlier carry a null
     * location.
     */
    private var currentLocation: Location? = null
    /**
     * Set only in onCreateView, and only when the stop has nonzero coordinates. When it is set,
     * onMapReady skips the one-time location request.
     */
    private var selectedStopLocation: Location? = null
    /**
     * True after the last category result was searched from the user's location. The walkPath act
     * then starts from currentLocation even when a stop was passed in.
     */
    private var isMyLocationSearch = false
    private var data: Data? = null
    private var selectedStop: BusStopItem? = null
    /**
     * Markers added by the nearBusStop act are kept apart from the category markers so that they
     * can be removed as a group when a later stop search returns nothing.
     */
    private val nearBusStopMarkers: MutableList<InvMarker> = ArrayList()
    /**
     * Cleared after the first accepted category selection, so that the first selection does not
     * move the camera that onMapReady has just placed.
     */
    private var firstCategorySelected = true
    /**
     * True whenever a stop was supplied, even when its coordinates are zero and
     * selectedStopLocation stays null.
     */
    private var fromBusStop = false
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var listAdapter: PlaceListAdapter

    constructor() : super() {
        lifecycle()
    }

    /**
     * Registers handlers under string keys that the bound layouts and list rows invoke through vm.
     * Arguments arrive as an untyped list, so each handler casts its entries by position.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.addAct("back", { args ->
            Router.back(vm)
        }).addAct("search", { args ->
            val lng = cameraPosition?.target?.toLocation()
            if (lng != null) {
                Router.nearSearchPlace(vm, lng)
            }
        }).addAct("distance", { args ->
            showSelectRadiusDialog()
        }).addAct("aroundBus", { args ->
            currentLocation?.let { Router.nearBus(vm, it) }
        }).addAct("nearBusStop", { args ->
            viewModel.clearNearStops()
            // Earlier stop results are cleared before the new search. The radius falls back to
            // DEFAULT_RADIUS_METERS when no radius item is bound.
            cameraPosition?.target?.run {
                viewModel.searchNearBusStop(data, CategorySearchParam(
                        latitude, longitude, binding.radiusItem?.item?.radius
                        ?: DEFAULT_RADIUS_METERS, true, NearSearchCategoryData.busCategory))
            }
        }).addAct("station", { args ->
            val stations = args[0] as List<SubwayStation>?
            if (stations != null) {
                // Only the first station's region and code are passed on. A null list does
                // nothing.
                IntentHelper.openSubwayApp(requireActivity(), stations[0].region, stations[0].code)
            }
        }).addAct("busArriveInfo", { args ->
            val busStopItem = args[0] as BusStopItem
            Router.detailStop(this, busStopItem)
        }).addAct("departure", { args ->
            Router.routeSearch(vm, args[0] as Location?)
        }).addAct("arrival", { args ->
            Router.routeSearch(vm, null, args[0] as Location?)
        }).addAct("walkPath", { args ->
            val walkPath: () -> Unit = {
                val destination = args[0] as Location?
                val destinationName = args[1] as String?
                val origin = if (selectedStopLocation != null && !isMyLocationSearch) {
                    // The walk starts at the selected stop unless the last result came from a
                    // search at the user's location or no stop location exists. In either of those
                    // cases it starts at currentLocation.
                    selectedStopLocation
                } else {
                    currentLocation
                }
                if (origin != null && destination != null) {
                    // Both ends must be known, otherwise the request is dropped without a message.
                    Router.walkPath(vm, origin, destination, destinationName)
                }
            }
            // Once the walk-path limit is exceeded, the search is held back and runs only after a
            // rewarded ad grants its reward. Otherwise it runs at once.
            if (CountLimitHelper.checkLimitExceed(context, "KEY_WALK_PATH_SEARCH")) {
                showRewardedAdSkipDialog(walkPath)
            } else {
                walkPath.invoke()
            }
        }).addAct("dial", { args ->
            val number = args[0] as? String
            if (number != null) {
                IntentHelper.dial(context, number)
            }
        }).addAct("list", { args ->
            viewModel.setBehaviorState(STATE_HIDDEN)
            // Hides the sheet first, then finds the marker whose tag data equals the object the
            // row passed. If no marker matches, nothing is clicked.
            val marker = getMarker { marker ->
                val tag = marker.tag as? MarkerTag
                tag?.data == args[0]
            }
            marker?.onClick()
        }).addAct("showBike", { args ->
            binding.bikeOn.visibility = View.GONE
            binding.bikeOff.visibility = View.VISIBLE
            // Swaps the toggle buttons and hides every marker whose Place type is 2, the type the
            // adapter shows with BikeViewHolder.
            hideMarker { marker ->
                val tag = marker.tag as MarkerTag?
                val place = tag?.data as Place?
                val type = place?.type
                type == 2
            }
        }).addAct("hideBike", { args ->
            binding.bikeOn.visibility = View.VISIBLE
            binding.bikeOff.visibility = View.GONE
            // Reverses showBike: swaps the toggles back and shows the type-2 markers again.
            showMarker { marker ->
                val tag = marker.tag as MarkerTag?
                val place = tag?.data as Place?
                val type = place?.type
                type == 2
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(NearSearchViewModel::class.java)
        vm = viewModel()
        data = Data.instance(context!!.applicationContext)
        // The argument wins over saved state, so a recreated fragment recovers the stop that
        // onSaveInstanceState stored under the same key.
        selectedStop = vm.getArgument(0) as BusStopItem?
                ?: savedInstanceState?.getSerializable("busStopItem") as BusStopItem?
        selectedStop?.let {
            fromBusStop = true
            // Stop coordinates are stored in millionths of a degree
            if (it.locationX != 0 && it.locationY != 0) {
                // For example, a locationY of 37500000 becomes a latitude of 37.5. If either
                // coordinate is 0, the stop keeps no location and onMapReady falls back to the
                // device location.
                it.latitude = it.locationY.toDouble() / 1000000
                it.longtitude = it.locationX.toDouble() / 1000000
                selectedStopLocation = Location(it.latitude, it.longtitude)
            }
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_near_search, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.vm = vm
        binding.data = data
        // Index 1 is the 500 m radius at zoom 14.5, the default before the user picks one.
        binding.radiusItem = radiusList[1]
        binding.fromBusStop = fromBusStop
        binding.selectedStop = selectedStop
        listAdapter = PlaceListAdapter(vm)
        binding.recyclerView.apply {
            val divider = DividerItemDecoration(this@UINearSearch.context, DividerItemDecoration.VERTICAL)
            val divDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_list_divider)
            divider.setDrawable(divDrawable!!)
            addItemDecoration(divider)
            setHasFixedSize(true)
            adapter = listAdapter
        }
        binding.categoryLayout.apply {
            addCategory(viewModel.categories)
            setOnCategorySelectedListener(this@UINearSearch)
        }
        setCustomLocationButton(binding.locationButton)
        // The recycler view itself is the bottom sheet. It starts hidden and skips the collapsed
        // state, and because fitToContents is off it expands only up to the configured offset from
        // the top. Passing the behavior to the view model lets setBehaviorState drive it.
        behavior = BottomSheetBehavior.from(binding.recyclerView)
        behavior.setState(STATE_HIDDEN)
        behavior.setFitToContents(false)
        behavior.setSkipCollapsed(true)
        behavior.setExpandedOffset(resources.getDimensionPixelSize(R.dimen.near_search_bottom_sheet_expanded_offset))
        viewModel.setBottomSheetBehavior(behavior)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles each category result in the following order: warn and hide the sheet when the
        // result is empty, show or clear the stop header, drop the old detail and markers, refill
        // the list, and then rebuild one marker per place.
        viewModel.categoryResult.observe(viewLifecycleOwner, { result ->
            val (category, places) = result
            if (places.isEmpty()) {
                val radius = binding.radiusItem?.item?.radius
                radius?.run {
                    // The category name decides which of the two no-results toasts is shown. Both
                    // toasts include the current radius in metres.
                    if (category.category.name == "자전거") {
                        lifecycleActivity?.toast("반경 ${this}m 이내에 이용 가능한 자전거가 없습니다.")
                    } else {
                        lifecycleActivity?.toast("반경 ${this}m 이내 장소가 없습니다.")
                    }
                }
                behavior.setState(STATE_HIDDEN)
            }
            if (category.byMyLocation) {
                binding.selectedStop = null
            } else {
                binding.selectedStop = selectedStop
            }
            cancelUI()
            clearMarkers()
            // The setter also picks the origin for row distances, so it must run before
            // notifyDataSetChanged.
            listAdapter.placeList = places
            listAdapter.notifyDataSetChanged()
            var marker: InvMarker? = null
            for (place in places) {
                val m = InvMarker(LatLng(place.latitude, place.longitude))
                // Bike places take their icon from the station's rack count, and a missing count
                // counts as 0. All other places use the category icon.
                m.tag = if (place.type == 2) {
                    val rackCount = place.bikeStation?.rackCount ?: 0
                    MarkerTag(NearSearchCategoryData.getBikeMarkerIcon(rackCount), place)
                } else {
                    MarkerTag(category.category.icon, place)
                }
                // While not tracking the user, the place matching the selected stop by both apiId
                // and localInfoId gets highlight icons and is flagged as selected.
                if (selectedStop != null && !isTrackingMode) {
                    if (place.busStop?.apiId == selectedStop?.apiId && place.busStop?.localInfoId == selectedStop?.localInfoId) {
                        val normal = Icon(R.drawable.ic_current_busstop_highlight)
                        val cctv = Icon(R.drawable.ic_current_busstop_blue_highlight)
                        val markerImage = MarkerImage(normal, cctv)
                        m.tag = MarkerTag(markerImage, place, selected = true)
                        marker = m
                    }
                }
                addMarker(m)
            }
            // The click runs after the loop so that every marker is already on the map. If several
            // places match, the last one is used.
            marker?.onClick()
            if (category.byMyLocation) {
                isMyLocationSearch = true
                val location = currentLocation?.toLatLng()
                moveCamera(location, binding.radiusItem?.item?.zoom ?: 15.0, false)
                // After 500 ms on the main looper, tracking mode is advanced, but only if tracking
                // has not started by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!isTrackingMode) {
                        setNextUserTrackingMode()
                    }
                }, 500L)
            } else {
                isMyLocationSearch = false
                // Results around the stop centre on the stop at the radius zoom, or at 15.0 when
                // no radius is bound.
                moveCamera(selectedStopLocation?.toLatLng(), binding.radiusItem?.item?.zoom ?: 15.0)
            }
        })
        // The first value of the pair supplies the radius for the toast and the second the places,
        // and a null place list is ignored. An empty list removes every tracked stop marker. A
        // non-empty list adds new markers to the map and to nearBusStopMarkers.
        viewModel.nearBusStops.observe(viewLifecycleOwner, { result ->
            result?.run {
                val places = second ?: return@run
                if (places.isEmpty()) {
                    lifecycleActivity?.toast("반경 ${first.radius}m 이내 장소가 없습니다.")
                    clearMarkers(nearBusStopMarkers)
                    nearBusStopMarkers.clear()
                } else {
                    for (place in places) {
                        val stopMarker = InvMarker(LatLng(place.latitude, place.longitude))
                        stopMarker.tag = MarkerTag(NearSearchCategoryData.busCategory.icon, place)
                        nearBusStopMarkers.add(stopMarker)
                        addMarker(stopMarker)
                    }
                }
            }
        })
        // Receives station details requested by onMarkerClick. The station is bound as the detail
        // place, and the marker for the same station id is retagged with an icon for the fresh
        // rack count.
        viewModel.bikeStation.observe(viewLifecycleOwner, { station ->
            val place = Place(station)
            binding.place = place
            binding.userLocation = currentLocation
            binding.executePendingBindings()
            val marker = getMarker { marker ->
                val tag = marker.tag as MarkerTag?
                val markerStation = (tag?.data as Place?)?.bikeStation
                markerStation?.id == station.id
            }
            if (marker != null) {
                val rackCount = station.rackCount ?: 0
                setMarkerTag<Place>(marker, MarkerTag(NearSearchCategoryData.getBikeMarkerIcon(rackCount), place), true)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        UIAd.getInstance().onResume()
        // Location updates run only between onResume and onPause, and they reach onLocation.
        LocationTracker.start(context, this)
    }

    override fun onPause() {
        super.onPause()
        LocationTracker.finish(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the stop so that onCreateView can restore it when there is no argument.
        outState.putSerializable("busStopItem", selectedStop)
    }

    /**
     * With a stop location, the map centres there at once. Without one, the map stays hidden until
     * permission is granted and a single fix arrives, then it centres on that fix and switches to
     * tracking after 500 ms. In both paths the first category is selected only after the origin is
     * set.
     */
    override fun onMapReady() {
        selectedStopLocation?.let {
            setLocationIconVisible(true)
            hideMapLoadingView()
            moveCamera(it.toLatLng(), animate = false)
            checkBikeCategory(selectedStop?.localInfoId == "101")
            binding.categoryLayout.selectFirstItem()
        } ?: run {
            binding.mapLayout.visibility = View.GONE
            Router.runWithLocationPermission(lifecycleActivity, Runnable {
                UserLocationManager(requireContext()).requestOneTimeLocation(object : OnLocationListener {
                    override fun onLocation(latitude: Double, longitude: Double) {
                        binding.mapLayout.visibility = View.VISIBLE
                        currentLocation = Location(latitude, longitude)
                        hideMapLoadingView()
                        moveCamera(currentLocation?.toLatLng(), animate = false)
                        Handler(Looper.getMainLooper()).postDelayed({
                            userTrackingMode = UserTrackingMode.Tracking
                        }, 500L)
                        // A null data or bus object counts as bike support being absent.
                        checkBikeCategory(data?.bus()?.isBikeSupportLocation(latitude, longitude) == true)
                        binding.categoryLayout.selectFirstItem()
                    }
                })
            })
        }
    }

    /**
     * Only ever adds the bike category; a false value leaves the categories as they are.
     */
    private fun checkBikeCategory(add: Boolean) {
        if (add) {
            binding.categoryLayout.addBikeCategory()
        }
    }

    /**
     * Returns true when it handled the press. An open place detail is closed first; otherwise an
     * expanded sheet is hidden. In every other case it returns false.
     */
    override fun onBackPressed(): Boolean {
        return if (binding.place != null) {
            cancelUI()
            true
        } else (viewModel.behaviorState.value == STATE_EXPANDED).also {
            if (it) {
                viewModel.setBehaviorState(STATE_HIDDEN)
            }
        }
    }

    /**
     * Callback from LocationTracker; it only refreshes currentLocation.
     */
    override fun onLocation(latitude: Double, longitude: Double) {
        currentLocation = Location(latitude, longitude)
    }

    /**
     * Tags that are not a Place are ignored. Bike places, or type 2, fetch fresh station info,
     * which arrives through the bikeStation observer. Other places are bound straight into the
     * detail view.
     */
    override fun onMarkerClick(marker: InvMarker, tag: Any?) {
        super.onMarkerClick(marker, tag)
        val place = tag as? Place ?: return
        if (place.type == 2) {
            val id = place.bikeStation?.id ?: return
            getBikeStationInfo(id)
        } else {
            binding.place = place
            binding.userLocation = currentLocation
            binding.executePendingBindings()
        }
    }

    override fun onPositionChange(position: LatLng) {
        // Saves every reported position to LocationStore.
        LocationStore.save(position.latitude, position.longitude)
    }

    override fun onCameraIdle() {
        // Each time the camera settles, the view model's cache is cleared.
        viewModel.clearCache()
    }

    override fun onMarkerReselect(marker: InvMarker) {
        cancelUI()
    }

    override fun onMapClick(screenPoint: PointF, latLng: LatLng) {
        cancelUI()
    }

    /**
     * Needs a network connection. When not tracking, it repeats the last search around
     * currentLocation and returns false. Opened from a stop in compass mode, it repeats the search
     * around the stop and returns true. For example, a stop screen in Tracking mode only clears
     * the selection and returns true.
     */
    override fun onLocationButtonClick(): Boolean {
        val isConnected = NetworkUtil.isNetworkConnected(context)
        if (!isConnected) {
            lifecycleActivity?.toast("인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.")
            return false
        }
        cancelUI()
        if (fromBusStop) {
            when (userTrackingMode) {
                UserTrackingMode.None, UserTrackingMode.NoTracking -> {
                    viewModel.searchByLastParam(Pair(true, currentLocation))
                    return false
                }
                UserTrackingMode.TrackingCompass -> viewModel.searchByLastParam(Pair(false, selectedStopLocation))
                else -> {
                }
            }
        } else {
            when (userTrackingMode) {
                UserTrackingMode.None, UserTrackingMode.NoTracking -> {
                    viewModel.searchByLastParam(Pair(true, currentLocation))
                    return false
                }
                else -> {
                }
            }
        }
        return true
    }

    override fun onCategorySelected(view: CategoryView, category: NearSearchCategory): Boolean {
        // The camera returns to the user only off the stop screen, after the first selection, and
        // while not tracking.
        if (!fromBusStop && !firstCategorySelected && !isTrackingMode) {
            currentLocation?.run {
                moveCamera(toLatLng(), binding.radiusItem?.item?.zoom ?: 15.0)
            }
        }
        // Categories that need the network are refused when offline, and false is returned without
        // searching.
        if (category.isNetworkRequiredCategory && !NetworkUtil.isNetworkConnected(context)) {
            lifecycleActivity?.toast("인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.")
            return false
        }
        viewModel.selectCategory(category, searchLocation, binding.radiusItem?.item?.radius, data)
        firstCategorySelected = false
        return true
    }

    /**
     * Searches from the user's location unless the screen came from a stop and tracking is off.
     * The Boolean marks a search from the user's location, in the same pairs that
     * onLocationButtonClick builds.
     */
    private val searchLocation: Pair<Boolean, Location?>
        get() = if (!fromBusStop || isTrackingMode) {
            Pair(true, currentLocation)
        } else {
            Pair(false, selectedStopLocation)
        }

    /**
     * Clears stop search results, the place detail panel and the selected marker together.
     */
    private fun cancelUI() {
        viewModel.clearNearStops()
        binding.place = null
        unselectMarker()
    }

    private fun hideMapLoadingView() {
        binding.mapLoadingBackground.visibility = View.GONE
    }

    private fun getBikeStationInfo(stationId: String) {
        viewModel.getBikeStationInfo(stationId)
    }

    /**
     * Picking a radius rebinds it and searches again at the current origin. The radius item's zoom
     * is used on later camera moves.
     */
    private fun showSelectRadiusDialog() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            lifecycleActivity?.toast("인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.")
            return
        }
        val dialog = SingleSelectableListDialog<Radius>(requireContext())
        dialog.setTitle("검색 반경 선택")
        dialog.setList(radiusList)
        dialog.setSelectedItem(binding.radiusItem?.item)
        dialog.setItemClickListener(object : SingleSelectableListDialog.OnItemClickListener<Radius> {
            override fun onItemClick(position: Int, listItem: ListItem<Radius>) {
                binding.radiusItem = listItem
                viewModel.changeRadius(searchLocation, listItem.item.radius)
            }
        })
        dialog.show()
    }

    /**
     * An earned reward restores the walk-path count before running the search. Skipping does
     * nothing.
     */
    private fun showRewardedAdSkipDialog(walkPath: () -> Unit) {
        RewardedAdManager(lifecycleActivity)
                .apply {
                    setListener(object : OnRewardAdListener {
                        override fun onEarnedReward() {
                            CountLimitHelper.restoreApiCount(this@UINearSearch.context, "KEY_WALK_PATH_SEARCH")
                            walkPath.invoke()
                        }

                        override fun onSkip() {
                        }
                    })
                }
                .start(RewardType.WALK_PATH)
    }

    /**
     * Each holder gets vm so its row can call the acts, and selectedStop so the row can compare
     * against the current stop. Distance is computed by the adapter.
     */
    private class BusViewHolder(val binding: RowNearSearchListBusBinding,
                                val vm: MiniViewModel,
                                val data: Data?,
                                val selectedStop: BusStopItem?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place?, distance: Double) {
            binding.vm = vm
            binding.data = data
            binding.selectedStop = selectedStop
            binding.place = place
            binding.stop = place?.busStop
            binding.distance = distance
        }
    }

    private class SubwayViewHolder(val binding: RowNearSearchListSubwayBinding,
                                   val vm: MiniViewModel,
                                   val selectedStop: BusStopItem?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place?, distance: Double) {
            binding.vm = vm
            binding.selectedStop = selectedStop
            binding.place = place
            binding.stations = place?.stations
            binding.distance = distance
        }
    }

    private class BikeViewHolder(val binding: RowNearSearchListBikeBinding,
                                 val vm: MiniViewModel,
                                 val selectedStop: BusStopItem?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place?, distance: Double) {
            binding.vm = vm
            binding.selectedStop = selectedStop
            binding.place = place
            binding.bikeStation = place?.bikeStation
            binding.distance = distance
        }
    }

    private class PoiViewHolder(val binding: RowNearSearchListPoiBinding,
                                val vm: MiniViewModel,
                                val selectedStop: BusStopItem?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(place: Place?, distance: Double) {
            binding.vm = vm
            binding.selectedStop = selectedStop
            binding.place = place
            binding.poi = place?.poi
            binding.distance = distance
        }
    }

    /**
     * Inner class, so it reads fromBusStop, binding, data and selectedStop from the fragment.
     */
    private inner class PlaceListAdapter(val vm: MiniViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var placeList: List<Place> = emptyList()
            set(value) {
                field = value
                // For example, on a stop screen whose header is still shown, distances are
                // measured from the stop. After a search from the user's location clears the
                // header, they are measured from currentLocation.
                location = if (fromBusStop && binding.selectedStop != null) {
                    selectedStopLocation
                } else {
                    currentLocation
                }
            }
        var location: Location? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View types follow Place.type: 0 is bus, 1 is subway and 2 is bike. Any other value,
            // including -1, becomes a point-of-interest row.
            return when (viewType) {
                0 -> {
                    val busBinding = DataBindingUtil.inflate<RowNearSearchListBusBinding>(LayoutInflater.from(parent.context), R.layout.row_near_search_list_bus, parent, false)
                    BusViewHolder(busBinding, vm, data, selectedStop)
                }
                1 -> {
                    val subwayBinding = DataBindingUtil.inflate<RowNearSearchListSubwayBinding>(LayoutInflater.from(parent.context), R.layout.row_near_search_list_subway, parent, false)
                    SubwayViewHolder(subwayBinding, vm, selectedStop)
                }
                2 -> {
                    val bikeBinding = DataBindingUtil.inflate<RowNearSearchListBikeBinding>(LayoutInflater.from(parent.context), R.layout.row_near_search_list_bike, parent, false)
                    BikeViewHolder(bikeBinding, vm, selectedStop)
                }
                else -> {
                    val poiBinding = DataBindingUtil.inflate<RowNearSearchListPoiBinding>(LayoutInflater.from(parent.context), R.layout.row_near_search_list_poi, parent, false)
                    PoiViewHolder(poiBinding, vm, selectedStop)
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Measured from the origin chosen when placeList was last set, not from the latest
            // location fix.
            val distance = distance(location?.latitude, location?.longitude,
                    placeList.getOrNull(position)?.latitude, placeList.getOrNull(position)?.longitude)
            when (holder) {
                is BusViewHolder -> holder.bind(placeList.getOrNull(position), distance)
                is SubwayViewHolder -> holder.bind(placeList.getOrNull(position), distance)
                is BikeViewHolder -> holder.bind(placeList.getOrNull(position), distance)
                is PoiViewHolder -> holder.bind(placeList.getOrNull(position), distance)
            }
        }

        override fun getItemCount(): Int {
            return placeList.size
        }

        override fun getItemViewType(position: Int): Int {
            // Positions outside the list give -1, which onCreateViewHolder maps to a
            // point-of-interest row.
            return placeList.getOrNull(position)?.type ?: -1
        }
    }

    companion object {
        /**
         * Each Radius pairs a distance in metres with a map zoom level. Larger radii use lower
         * zoom levels, for example 2000 m at 12.0.
         */
        private const val DEFAULT_RADIUS_METERS = 500
        private val radiusList = listOf(
                ListItem(Radius(300, 15.5), "300m"),
                ListItem(Radius(DEFAULT_RADIUS_METERS, 14.5), "500m"),
                ListItem(Radius(1000, 13.5), "1km"),
                ListItem(Radius(2000, 12.0), "2km"))
    }
}

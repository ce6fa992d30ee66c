/*
 * Runs a map screen that searches places near a bus stop or near the user's location by category
 * and shows the results as markers, a bottom sheet list and, for bicycles, brand-filtered tab
 * pages. onCreateView reads the optional bus stop passed as parameter 0, binds the view, builds
 * the category chips, bottom sheet, bike brand toggles and tabs. onViewCreated observes the view
 * model's LiveData results and turns them into list contents and map markers. Map, marker,
 * location and category callbacks feed back into NearbySearchViewModel.search. The fragment also
 * registers named actions on a MiniViewModel that bound views can trigger.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.talrevia.mapsdk.a60
import com.talrevia.mapsdk.ae1
import com.talrevia.mapsdk.b60
import com.talrevia.mapsdk.be1
import com.talrevia.mapsdk.ce1
import com.talrevia.mapsdk.ch0
import com.talrevia.mapsdk.ci1
import com.talrevia.mapsdk.de1
import com.talrevia.mapsdk.ee1
import com.talrevia.mapsdk.fe1
import com.talrevia.mapsdk.ge1
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.he1
import com.talrevia.mapsdk.ie1
import com.talrevia.mapsdk.iy0
import com.talrevia.mapsdk.jj1
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.p11
import com.talrevia.mapsdk.p50
import com.talrevia.mapsdk.p52
import com.talrevia.mapsdk.pq
import com.talrevia.mapsdk.q50
import com.talrevia.mapsdk.r50
import com.talrevia.mapsdk.s50
import com.talrevia.mapsdk.sq
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.vf2
import com.talrevia.mapsdk.vj0
import com.talrevia.mapsdk.w50
import com.talrevia.mapsdk.x50
import com.talrevia.mapsdk.xk1
import com.talrevia.mapsdk.y50
import com.talrevia.mapsdk.ye1
import com.talrevia.mapsdk.yl2

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.BikeBrand
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.nearbysearch.Radius
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.interfaces.OnCategorySelectedListener
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams.RecommendedPlace
import galtaren.smarterbus.ui.adapter.BikeFragmentStateAdapter
import galtaren.smarterbus.ui.adapter.PlaceListAdapter
import galtaren.smarterbus.ui.nearbysearch.NearbyPlaceSearchBinder
import galtaren.smarterbus.ui.shelter.ShelterActivity
import galtaren.smarterbus.ui.shelter.ShelterParams
import galtaren.smarterbus.ui.util.RouteSearchBinder
import galtaren.smarterbus.ui.view.BikeToggleButton
import galtaren.smarterbus.ui.view.CategoryView
import galtaren.smarterbus.utils.InaviMapSdkUtil
import galtaren.smarterbus.viewmodel.NearbySearchViewModel
import com.talrevia.mapsdk.MiniFragmentHelper

/**
 * Hilt injects the fields marked with Inject, and MiniViewModelOwner ties the fragment to the
 * MiniFragmentHelper lifecycle and action machinery used below.
 */
@AndroidEntryPoint
class NearbySearchFragment : BaseMapFragment(), MiniViewModelOwner, OnBackPressListener,
    OnLocationListener, OnCategorySelectedListener {

    @Inject
    lateinit var settingUsecase: SettingUsecase

    @Inject
    lateinit var preferenceUsecase: xk1

    @Inject
    lateinit var placeRepository: pq

    /**
     * Stop coordinates derived in onCreateView, set only when the passed stop has both locationX
     * and locationY non-zero; stays null otherwise.
     */
    private var stopLocation: DoppelLatLng? = null
    /**
     * Last fix reported through onLocationChanged; null until the first callback, so searches by
     * my location can carry a null position.
     */
    private var currentLocation: DoppelLatLng? = null
    private var busStop: BusStopItem? = null
    /**
     * True whenever a bus stop parameter was passed, even one whose zero coordinates left
     * stopLocation null, so bus-stop searches can then be sent with a null position.
     */
    private var hasBusStop = false
    private var mapInitialized = false

    private lateinit var binding: vj0
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var listAdapter: PlaceListAdapter
    private lateinit var vm: MiniViewModel
    private lateinit var bikeTabAdapter: BikeFragmentStateAdapter
    /**
     * Shared Data instance created from the application context in onCreateView and handed to the
     * binding and PlaceListAdapter.
     */
    private var data: Data? = null

    val viewModel: NearbySearchViewModel by viewModels()

    /**
     * Markers for nearby bus stops from busStopResult, kept apart from the search markers so each
     * new result can remove exactly this set before adding the next.
     */
    private val searchMarkers = ArrayList<InvMarker>()
    /**
     * Lets onCategorySelected skip its camera move on the first selection and apply it only to
     * later ones.
     */
    private var isFirstLoad = true

    /**
     * Created on first access, so the injected use cases are already set by the time it is built.
     */
    private val routeSearchBinder by lazy {
        RouteSearchBinder(
            this,
            preferenceUsecase,
            settingUsecase
        )
    }

    /**
     * Captures vm, so it must not be touched before onCreateView assigns vm.
     */
    private val nearbyPlaceSearchBinder by lazy {
        NearbyPlaceSearchBinder(
            this,
            vm,
            settingUsecase
        )
    }

    /**
     * Registers the fragment with MiniFragmentHelper at construction, before any lifecycle
     * callback, so _on_create and _on_destroy below can be delivered.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 미니 뷰모델 초기화
        vm = viewModel()
        // Uses the application context so the Data instance is not tied to this fragment's
        // lifetime.
        data = Data.instance(context?.applicationContext!!)

        // Parameter index 0 carries the shared bus stop; a missing or null parameter leaves the
        // fragment in by-my-location mode.
        val shareBusStop = vm.getParam(0) as BusStopItem?
        busStop = shareBusStop

        if (shareBusStop != null) {
            hasBusStop = true
            // Zero in either coordinate is treated as having no position, so such a stop keeps
            // hasBusStop true but gets no stopLocation.
            if (shareBusStop.locationX != 0 && shareBusStop.locationY != 0) {
                // Coordinates are fixed-point integers scaled by one million, for example a
                // locationY of 37566500 becomes latitude 37.5665. Latitude comes from Y and
                // longitude from X.
                shareBusStop.latitude = shareBusStop.locationY / 1E06
                shareBusStop.longtitude = shareBusStop.locationX / 1E06

                stopLocation = DoppelLatLng(shareBusStop.latitude, shareBusStop.longtitude)
                // ViewModel에 선택된 버스정류장 저장
                viewModel.selectedBusStop = shareBusStop
            }
        }

        // ViewDataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_search, null, false)
        // Gives the data binding a lifecycle owner so LiveData expressions in the layout update
        // only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.j(viewLifecycleOwner)
        binding.k(viewModel)
        binding.l(vm)
        binding.c(data)
        // Starts with the second radius option, the 500m entry in RADIUS_OPTIONS.
        binding.f(RADIUS_OPTIONS[1])
        binding.d(hasBusStop)
        binding.h(busStop)

        // The adapter receives busStop so its rows can relate places to the stop; the same Data
        // instance is shared with the binding.
        listAdapter = PlaceListAdapter(vm, data, busStop)
        binding.j.apply {
            yl2.a(this)
            setHasFixedSize(true)
            adapter = listAdapter
        }

        binding.d.apply {
            val categories = NearbySearchCategoryData.getCategories()
            // Adds one CategoryView per category. The first gets a left margin of 8, the rest 4,
            // and the last also gets a right margin of 8. With three categories the left margins
            // are 8, 4, 4 and only the third has a right margin, each value passed through uv.a
            // with the context.
            categories.forEachIndexed { index, category ->
                val childView = CategoryView(context, null, 0).apply {
                    setCategory(category)
                    // Each chip reports its selection to the container's own listener, which then
                    // reaches this fragment through the onCategorySelected registration just
                    // below.
                    setSelectListener(this@NearbySearchFragment.binding.d.categorySelectListener)
                }
                addView(
                    childView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        uv.a(context, 32f)
                    ).apply {
                        leftMargin = uv.a(context, if (index == 0) 8f else 4f)
                        if (index == categories.size - 1) {
                            rightMargin = uv.a(context, 8f)
                        }
                    }
                )
            }
        }
        binding.d.apply {
            setOnCategorySelectedListener(this@NearbySearchFragment)
        }

        // Keeps the view in locationButton so the base class can use it, with its click handled by
        // ci1 bound to this fragment.
        locationButton = binding.f?.apply {
            setOnClickListener(ci1(this@NearbySearchFragment, 1))
        }

        // BottomSheet 초기화
        behavior = BottomSheetBehavior.from(binding.c)
        behavior.o(BottomSheetBehavior.STATE_HIDDEN)
        behavior.l(false)
        behavior.J = true
        behavior.k(resources.getDimensionPixelSize(R.dimen.near_search_bottom_sheet_expanded_offset))
        // A new ye1 wrapping the view model is added only if the callback list does not already
        // hold an equal one.
        val bottomSheetCallback = ye1(viewModel)
        val bottomSheetCallbacks = behavior.W
        if (!bottomSheetCallbacks.contains(bottomSheetCallback)) {
            bottomSheetCallbacks.add(bottomSheetCallback)
        }

        // bike brand button
        binding.a.setOnBikeButtonClickListener(object :
            BikeToggleButton.OnBikeButtonClickListener {
            // Runs only after a click, by which point bikeTabAdapter, assigned below, is
            // initialised. Checking a brand appends that brand's places from the fragment's full
            // places list to what is shown. Unchecking removes that brand from what is shown. For
            // example, with [A1, B1] shown and [A1, B1, C1] loaded, checking C shows [A1, B1, C1],
            // and then unchecking A shows [B1, C1].
            override fun onBikeButtonClick(brand: String, isChecked: Boolean) {
                var fragment =
                    bikeTabAdapter.getFragment().childFragmentManager.fragments
                        .firstOrNull { it is BikeStationListFragment }
                if (fragment != null) {
                    fragment = fragment as BikeStationListFragment
                    val adapter = fragment.adapter
                    val places = if (isChecked) {
                        fragment.places.filter { it.bikeStation?.brand == brand }
                    } else {
                        adapter.value.currentList.filter { it.bikeStation?.brand != brand }
                    }
                    if (isChecked) {
                        adapter.value.submitList(ArrayList<Place>().apply {
                            addAll(adapter.value.currentList)
                            addAll(places)
                        })
                    } else {
                        adapter.value.submitList(places)
                    }
                }

                // Same add or remove step for the bicycle list page, matching on the bicycle's
                // brand rather than the station's brand.
                fragment =
                    bikeTabAdapter.getFragment().childFragmentManager.fragments
                        .firstOrNull { it is BicycleListFragment }
                if (fragment != null) {
                    fragment = fragment as BicycleListFragment
                    val adapter = fragment.adapter
                    val places = if (isChecked) {
                        fragment.places.filter { it.bicycleInfo?.bicycle?.brand == brand }
                    } else {
                        adapter.value.currentList.filter { it.bicycleInfo?.bicycle?.brand != brand }
                    }
                    if (isChecked) {
                        adapter.value.submitList(ArrayList<Place>().apply {
                            addAll(adapter.value.currentList)
                            addAll(places)
                        })
                    } else {
                        adapter.value.submitList(places)
                    }
                }

                // Map markers are filtered by brand on both the station and the bicycle side and
                // only toggled visible or hidden, never removed. Markers without a MarkerTag
                // holding a Place are left unchanged.
                if (isChecked) {
                    markers.filter { marker ->
                        val item = (marker.tag as? MarkerTag)?.item as? Place
                            ?: return@filter false

                        item.bikeStation?.brand == brand ||
                                item.bicycleInfo?.bicycle?.brand == brand
                    }.forEach {
                        it.setVisible(true)
                    }

                } else {
                    markers.filter { marker ->
                        val item = (marker.tag as? MarkerTag)?.item as? Place
                            ?: return@filter false

                        item.bikeStation?.brand == brand ||
                                item.bicycleInfo?.bicycle?.brand == brand
                    }.forEach {
                        it.setVisible(false)
                    }
                }
            }
        })

        // Each tab page is a fragment owned by this fragment. An offscreen limit of 1 keeps the
        // neighbouring page alive so both list fragments can be found among the child fragments
        // when results arrive.
        bikeTabAdapter = BikeFragmentStateAdapter(this)
        binding.m.apply {
            adapter = bikeTabAdapter
            offscreenPageLimit = 1
        }

        binding.l.a(ie1())
        // Links the tab strip to the pager, with tab content produced by p52 bound to this
        // fragment.
        TabLayoutMediator(binding.l, binding.m, p52(this)).a()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drives the whole result UI from one LiveData. Loading wipes the previous selection,
        // markers and lists. Success fills either the bike pages or the general list and redraws
        // markers. Empty and Error only show messages.
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                NearbySearchResult.Loading -> {
                    clearSelection()
                    clearMarkers()

                    (bikeTabAdapter.getFragment().childFragmentManager.fragments
                        .firstOrNull { it is BikeStationListFragment } as? BikeStationListFragment)?.let { fragment ->
                        val list = emptyList<Place>()
                        fragment.places = list
                        fragment.location = null
                        fragment.busStopName = busStop?.name
                        fragment.adapter.value.submitList(list)
                    }

                    (bikeTabAdapter.getFragment().childFragmentManager.fragments
                        .firstOrNull { it is BicycleListFragment } as? BicycleListFragment)?.let { fragment ->
                        val list = emptyList<Place>()
                        fragment.places = list
                        fragment.location = null
                        fragment.adapter.value.submitList(list)
                    }

                    listAdapter.setPlaceList(emptyList())
                    // The list still gets a reference location while empty: the stop when one was
                    // passed, otherwise the current fix.
                    listAdapter.setLocation(if (hasBusStop) stopLocation else currentLocation)
                    listAdapter.notifyDataSetChanged()
                    binding.a.removeAllViews()
                }

                is NearbySearchResult.Empty -> {
                    activity?.let { uv.e(it, result.searchParams.emptyResultText) }
                    // An empty result hides the bottom sheet. A Success does not reopen it here.
                    behavior.o(BottomSheetBehavior.STATE_HIDDEN)
                }

                is NearbySearchResult.Error -> {
                    activity?.let { uv.f(it, R.string.toast_msg_api_failed) }
                }

                is NearbySearchResult.Success -> {
                    val places = result.places
                    val searchParams = result.searchParams

                    // Results centred on my location hide the stop header by binding null;
                    // otherwise the passed stop is bound again.
                    if (searchParams.byMyLocation) {
                        binding.h(null)
                    } else {
                        binding.h(busStop)
                    }

                    // The bicycle category routes results to the two tab pages, split into docked
                    // stations and free bicycles. Every other category uses the single place list.
                    if (searchParams.category.name == "자전거") {
                        val location = if (hasBusStop) stopLocation else currentLocation

                        (bikeTabAdapter.getFragment().childFragmentManager.fragments
                            .firstOrNull { it is BikeStationListFragment } as? BikeStationListFragment)?.let { fragment ->
                            val list = places.filter { it.bikeStation != null }
                            fragment.places = list
                            fragment.location = location
                            fragment.busStopName = busStop?.name
                            fragment.adapter.value.submitList(list)
                        }

                        (bikeTabAdapter.getFragment().childFragmentManager.fragments
                            .firstOrNull { it is BicycleListFragment } as? BicycleListFragment)?.let { fragment ->
                            val list = places.filter { it.bicycleInfo != null }
                            fragment.places = list
                            fragment.location = location
                            fragment.adapter.value.submitList(list)
                        }
                    } else {
                        listAdapter.setPlaceList(places)
                        listAdapter.setLocation(if (hasBusStop) stopLocation else currentLocation)
                        listAdapter.notifyDataSetChanged()
                    }

                    binding.a.removeAllViews()
                    // Each half is deduplicated separately and then concatenated, so station
                    // brands come first and the toggle row is rebuilt from scratch for every
                    // result.
                    val brands = places.mapNotNull { it.bikeStation?.brandDetail }.distinct() +
                            places.mapNotNull { it.bicycleInfo?.brand }.distinct()
                    updateBikeToggleButton(brands)

                    var busStopMarker: InvMarker? = null
                    // Marker creation runs on the view lifecycle scope, so it is cancelled if the
                    // view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val placeMarkers = ArrayList<InvMarker>()
                        places.forEach { place ->
                            placeMarkers.add(InvMarker(LatLng(place.latitude, place.longitude)).apply {
                                // The tag pairs the category icon with the Place, and marker
                                // clicks and brand filtering later read the Place back from this
                                // tag.
                                tag = MarkerTag(searchParams.category.icon, place)
                            })
                        }
                        addMarkers(placeMarkers)

                        // For stop-based searches the stop itself is added as an extra marker;
                        // when stopLocation is null no stop marker is drawn.
                        if (!searchParams.byMyLocation) {
                            stopLocation?.let { location ->
                                busStopMarker = InvMarker(InaviMapSdkUtil.toLatLng(location)).also {
                                    addMarker(it, true)
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }

        // Each result replaces the previous bus stop markers. Empty shows a message with the
        // radius in metres, and Success redraws one marker per stop with z-index 1.
        viewModel.busStopResult.observe(viewLifecycleOwner) { result ->
            if (result is NearbySearchResult.Empty) {
                activity?.let {
                    uv.e(it, "반경 ${result.searchParams.radius}m 이내에 정류장이 없습니다.")
                }
                removeMarkers(searchMarkers)
                searchMarkers.clear()
            } else if (result is NearbySearchResult.Success) {
                removeMarkers(searchMarkers)
                searchMarkers.clear()
                result.places.forEach { place ->
                    searchMarkers.add(InvMarker(LatLng(place.latitude, place.longitude)).apply {
                        tag = MarkerTag(NearbySearchCategoryData.getBusCategory().icon, place)
                        setZIndex(1)
                    })
                }
                addMarkers(searchMarkers)
            }
        }

        // A loaded station is bound as the selected place with the current fix for distance, and
        // the bindings are executed at once. If a marker with the same station id exists, it
        // becomes the current marker and the camera moves to it.
        viewModel.bikeStation.observe(viewLifecycleOwner) { station ->
            val place = Place(station!!)
            binding.e(place)
            binding.i(currentLocation)
            binding.executePendingBindings()

            findMarker { marker ->
                ((marker.tag as? MarkerTag)?.item as? Place)?.bikeStation?.id == station.id
            }?.let { marker ->
                viewLifecycleOwner.lifecycleScope.launch {
                    currentMarker = marker
                    moveCamera(LatLng(place.latitude, place.longitude))
                }
            }
        }

        // Opens the iy0 dialog with the filter items. Its callback repeats the search with the
        // current category and radius at the location chosen by getSearchLocation.
        viewModel.filterItems.observe(viewLifecycleOwner) { list ->
            activity?.let { activity ->
                iy0(activity, list!!) {
                    viewModel.search(viewModel.currentCategory, getSearchLocation(), viewModel.currentRadius)
                }.show()
            }
        }

        // Location updates reach the list adapter only while the view is at least STARTED, and
        // collection restarts on each return to that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.locationFlow.collect { location ->
                    listAdapter.setLocation(location)
                }
            }
        }
    }

    /**
     * Posts the brand update to the view lifecycle scope, so it runs after the removeAllViews call
     * made in the same observer pass.
     */
    private fun updateBikeToggleButton(brands: List<BikeBrand>) {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.a.setBrands(brands)
        }
    }

    /**
     * Shows the activity's ad container, and p11.b with this fragment is paired with p11.a in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
        p11.b(context as lh2?, this)
    }

    override fun onPause() {
        super.onPause()
        p11.a(this)
    }

    // 지도 콜백
    override fun onMapReady() {
        // Without a stop location the fragment hides binding.h and asks for the location
        // permission, and once it is granted it runs the vf2 check with a LocationEnabledCallback.
        // With a stop location it centres on the stop, taps the first category chip to start a
        // search, and then publishes the stop as the reference location.
        val location = stopLocation

        if (location == null) {
            binding.h.visibility = View.GONE

            jj1.b(this, PermissionType.LOCATION) {
                vf2(requireContext()).a(LocationEnabledCallback(this@NearbySearchFragment))
            }
        } else {
            inaviMap?.locationIcon?.setVisible(true)
            binding.i.visibility = View.GONE

            moveCamera(InaviMapSdkUtil.toLatLng(location))

            // performClick goes through the chip's select listener just as a real tap would.
            binding.d.children.firstOrNull()?.performClick()
            viewModel.locationFlow.value = DoppelLatLng(location.latitude, location.longitude)
        }
    }

    // 추적 모드에 따라 현재 위치 또는 정류장 기준으로 다시 검색
    override fun onLocationButtonClick(): Boolean {
        // Online means an active network with a Wi-Fi, cellular or Ethernet transport. With no
        // network the toast below is shown and false is returned.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                clearSelection()
                // A null map is treated as UserTrackingMode.None.
                val mode = inaviMap?.userTrackingMode ?: UserTrackingMode.None

                // In None or NoTracking mode the search is rerun around the current fix and false
                // is returned. With a stop and TrackingCompass mode the search returns to the stop
                // and true is returned. Every other mode returns true without searching.
                when (hasBusStop) {
                    true -> when (mode) {
                        UserTrackingMode.None, UserTrackingMode.NoTracking -> {
                            viewModel.search(
                                viewModel.currentCategory,
                                Pair(true, currentLocation),
                                viewModel.currentRadius
                            )
                            return false
                        }

                        UserTrackingMode.TrackingCompass -> {
                            viewModel.search(
                                viewModel.currentCategory,
                                Pair(false, stopLocation),
                                viewModel.currentRadius
                            )
                        }

                        else -> Unit
                    }

                    false -> when (mode) {
                        UserTrackingMode.None, UserTrackingMode.NoTracking -> {
                            viewModel.search(
                                viewModel.currentCategory,
                                Pair(true, currentLocation),
                                viewModel.currentRadius
                            )
                            return false
                        }

                        else -> Unit
                    }
                }
                return true
            }
        }

        activity?.let { uv.e(it, "인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.") }
        return false
    }

    override fun onCameraIdle() = Unit

    /**
     * A tap on empty map clears any selected place and marker.
     */
    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        clearSelection()
    }

    override fun onMapLongPress(position: LatLng) = Unit

    // 마커 콜백
    override fun onMarkerClick(marker: InvMarker, item: Any?) {
        super.onMarkerClick(marker, item)

        when (item) {
            is Place -> {
                when (item.type) {
                    Place.Type.BIKE_STATION -> {
                        item.bikeStation?.id?.let {
                            viewModel.loadBikeStationInfo(it)
                        }
                    }

                    else -> {
                        binding.e(item)
                        binding.i(currentLocation)
                        binding.executePendingBindings()
                    }
                }
            }

            is sq -> {
                RecommendedPlaceActivity.start(
                    requireActivity(),
                    RecommendedPlace(item)
                )
            }

            else -> Unit
        }
    }

    override fun onMarkerInfoClick(marker: InvMarker) {
        clearSelection()
    }

    /**
     * Resets the three pieces of selection state together: the near bus stop parameters, the bound
     * place and the highlighted marker.
     */
    private fun clearSelection() {
        viewModel.nearBusStopsParams.value = null
        binding.e(null)
        resetSelectedMarker()
    }

    /**
     * Delegates the view type to MiniFragmentHelper.
     */
    override fun applyType(type: MiniType?) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun show(manager: FragmentManager?, params: Array<out Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, params)
    }

    /**
     * The fragment counts as ready exactly when MiniFragmentHelper reports a cover type.
     */
    override fun isReady(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    /**
     * Receives ON_CREATE through the observer registered in init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun viewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    /**
     * Maps each action name to its handler on the given MiniViewModel; most handlers are built
     * with this fragment. The names are string keys, so they must match the names used where
     * actions are triggered.
     */
    override fun registerActions(vm: MiniViewModel) {

        vm.addAction(
            "back",
            ae1(
                vm
            )
        )

        vm.addAction(
            "search",
            p50(this, 1)
        )

        vm.addAction(
            "distance",
            q50(this, 1)
        )

        vm.addAction(
            "aroundBus",
            r50(this, vm)
        )

        vm.addAction(
            "nearBusStop",
            ee1(this)
        )

        vm.addAction(
            "station",
            s50(this, 1)
        )

        vm.addAction(
            "busArriveInfo",
            fe1(this)
        )

        vm.addAction(
            "departure",
            ge1(this)
        )

        vm.addAction(
            "arrival",
            he1(this)
        )

        vm.addAction(
            "walkPath",
            WalkPathAction(this)
        )

        vm.addAction(
            "dial",
            w50(this, 1)
        )

        vm.addAction(
            "list",
            x50(this, 1)
        )

        vm.addAction(
            "bikeInfoLink",
            y50(this, 1)
        )

        vm.addAction(
            "bikeAppLink",
            be1(this)
        )

        vm.addAction(
            "bikeQRCode",
            a60(this, 1)
        )

        vm.addAction(
            "kickboardAppLink",
            b60(this, 1)
        )

        vm.addAction(
            "kickboardQRCode",
            ce1(this)
        )

        vm.addAction(
            "kickboardFilter",
            de1(this)
        )
    }

    /**
     * Back first clears an active selection while binding.q is non-null. Otherwise, when maxCount
     * is 3, it posts 5. Either case consumes the event, and only the remaining case lets back go
     * to the host.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.q != null -> {
                clearSelection()
                true
            }

            viewModel.maxCount.value == 3 -> {
                // postValue applies on the main thread later, so maxCount still reads 3 until that
                // happens.
                viewModel.mutableMaxCount.postValue(5)
                true
            }

            else -> {
                false
            }
        }
    }

    // location aware callback
    override fun onLocationChanged(lat: Double, lng: Double) {
        // Stores two separate DoppelLatLng objects, one kept here for searches and one given to
        // the view model.
        currentLocation = DoppelLatLng(lat, lng)
        viewModel.location = DoppelLatLng(lat, lng)
    }

    /**
     * The bicycle and kickboard categories send an event through ch0 before anything else. The
     * shelter category opens ShelterActivity and returns false. Any other category may recentre
     * the camera, checks the network when the category needs it, switches which list is visible
     * and searches, returning true.
     */
    override fun onCategorySelected(view: CategoryView, category: NearbySearchCategory): Boolean {
        // 자전거
        if (category.name == "자전거") {
            ch0.a("자전거탭", "자전거탭")
        }
        // 킥보드
        else if (category.name == "킥보드") {
            ch0.a("킥보드탭", "킥보드탭")
        }

        if (category.name == "대피소") {
            // Uses the search location and falls back to the camera target when that location is
            // null. If both are missing, the ShelterParams location is null.
            val params = ShelterParams(getSearchLocation().second.let { location ->
                location ?: getCameraPosition()?.target?.let { target ->
                    InaviMapSdkUtil.toDoppelLatLng(target)
                }
            })

            val hostActivity = requireActivity()
            val intent = Intent(hostActivity, ShelterActivity::class.java)
            intent.putExtra("shelter_params", params)
            hostActivity.startActivity(intent)

            return false
        } else {

            // Recentres on the current fix only after the first selection, with no stop passed and
            // no user tracking active. The zoom comes from the selected radius item, or 15.0 when
            // none is bound.
            if (!hasBusStop && !isFirstLoad) {
                if (!isUserTracking()) {
                    currentLocation?.let { location ->
                        moveCamera(
                            InaviMapSdkUtil.toLatLng(location),
                            zoom = binding.s?.item?.zoom ?: 15.0
                        )
                    }
                }
            }


            if (category.isNetworkRequiredCategory) {
                val connectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                if (connectivityManager == null ||
                    connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    ).let { networkCapabilities ->
                        networkCapabilities == null ||
                                (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                                        !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    }
                ) {
                    activity?.let { uv.e(it, "인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.") }
                    return false
                }
            }

            // The bicycle category shows binding.b and hides the place list configured in
            // onCreateView; any other category does the reverse.
            binding.b.isVisible = category.name == "자전거"
            binding.j.isVisible = category.name != "자전거"

            val searchLocation = getSearchLocation()
            // A null radius from the binding is passed through unchanged to the view model.
            viewModel.search(category, searchLocation, binding.s?.item?.radius)

            // Cleared only after a search is issued; returns taken for the shelter case or a
            // failed network check leave it unchanged.
            isFirstLoad = false
            return true
        }
    }

    /**
     * The first value is true when the search is centred on the user and false for the stop. The
     * stop is used only while a stop was passed and the map is not tracking the user.
     */
    private fun getSearchLocation(): Pair<Boolean, DoppelLatLng?> {
        return if (hasBusStop && !isUserTracking()) {
            Pair(false, stopLocation)
        } else {
            Pair(true, currentLocation)
        }
    }

    /**
     * Also posts a maxCount of 5. Kickboard items are matched among markerTags by exact latitude
     * and longitude, and a new marker is built from the first matching tag, added and selected,
     * then clicked. Other items click the first existing marker at the same coordinates; if none
     * matches, nothing happens.
     */
    fun onListClick(item: Place?) {
        viewModel.mutableMaxCount.postValue(5)

        var resultMarker: InvMarker? = null
        if (item?.kickboardInfo != null) {
            val comparator: (MarkerTag) -> Boolean = { markerTag ->
                val target = markerTag.item
                target is Place && target.latitude == item.latitude && target.longitude == item.longitude
            }

            markerTags.firstOrNull {
                comparator.invoke(it)
            }?.let { tag ->
                resultMarker = InvMarker(tag.position).apply {
                    setTag(tag)
                }
            }.let {
                resultMarker?.let {
                    addMarker(it, true)
                    currentMarker = resultMarker
                }
            }
            resultMarker?.onClick()
        } else {
            val comparator: (InvMarker) -> Boolean = { marker ->
                val target = (marker.tag as? MarkerTag)?.item
                target is Place && target.latitude == item?.latitude && target.longitude == item?.longitude
            }

            findMarker(comparator)?.onClick()
        }
    }

    companion object {
        /**
         * Each entry pairs a Radius with its label, for example 300 with "300m" and 1000 with
         * "1km". Entry 1, the 500m option, is the default bound in onCreateView.
         */
        @JvmStatic
        val RADIUS_OPTIONS =
            listOf(
                ListItem(Radius(300, 15.5), "300m"),
                ListItem(Radius(500, 14.5), "500m"),
                ListItem(Radius(1000, 13.5), "1km"),
                ListItem(Radius(2000, 12.0), "2km")
            )
    }
}

/*
 * Shows the nearby-search results for a keyword both as a paged list and as map markers, and lets
 * the user select, sort and route to places. onCreateView reads the keyword and an optional start
 * location from the mini view model's arguments, builds the binding and list, and wires paging and
 * sorting, and onMapReady sends the first search. From then on, viewModel LiveData drive the
 * screen: queryState fills the list, pageIndexLive places result markers and moves the camera,
 * nearBusStopsResult adds bus stop markers, and placePair feeds the binding. A selection lives in
 * three places (the view model, the binding and the map's selected marker), and clearSelection
 * resets all three.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.graphics.PointF
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.ci1
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.h70
import com.talrevia.mapsdk.i70
import com.talrevia.mapsdk.jj1
import com.talrevia.mapsdk.k70
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.p11
import com.talrevia.mapsdk.pq
import com.talrevia.mapsdk.re1
import com.talrevia.mapsdk.se1
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.te1
import com.talrevia.mapsdk.ue1
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.ve1
import com.talrevia.mapsdk.vf2
import com.talrevia.mapsdk.we1
import com.talrevia.mapsdk.wl2
import com.talrevia.mapsdk.x60
import com.talrevia.mapsdk.xj0
import com.talrevia.mapsdk.xk1
import com.talrevia.mapsdk.zj
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.NearbySearchResult
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.toast.Adm
import galtaren.smarterbus.data.toast.Poi
import galtaren.smarterbus.data.toast.SearchResponse
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.interfaces.Searchable
import galtaren.smarterbus.ui.adapter.NearbySearchResultAdapter
import galtaren.smarterbus.ui.util.RouteSearchBinder
import galtaren.smarterbus.viewmodel.NearbySearchResultViewModel
import galtaren.smarterbus.utils.toDoppel
import galtaren.smarterbus.utils.toLatLng
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class NearbySearchResultFragment : BaseMapFragment(), MiniViewModelOwner, OnLocationListener, OnBackPressListener {
    val viewModel by viewModels<NearbySearchResultViewModel>()
    /**
     * Sort value sent with every search; the spinner sets it to DEFAULT_SEARCH_MODE for its first
     * entry and to 2 for any other entry.
     */
    var searchSortMode: Int = DEFAULT_SEARCH_MODE
    /**
     * Holds the bus stop markers from nearBusStopsResult so that an Empty result can remove them
     * from the map again.
     */
    private val markers = ArrayList<InvMarker>()
    /**
     * Ad container visibility last chosen by pageIndexLive; onResume applies it again.
     */
    private var adVisible = true
    /**
     * True from a LOADING state until SUCCESS or ERROR arrives; while it is set, the scroll
     * listener requests no further pages.
     */
    var loadingMore: Boolean = false
    /**
     * Optional location from argument 1. When it is present, the camera starts there, and without
     * GPS the search is centred on it.
     */
    var location: DoppelLatLng? = null

    companion object {
        /**
         * Sort value for the spinner's first entry and for the searches sent from onMapReady.
         */
        const val DEFAULT_SEARCH_MODE = 4
    }

    @Inject
    lateinit var settingUsecase: SettingUsecase

    @Inject
    lateinit var preferenceUsecase: xk1

    @Inject
    lateinit var cloudMapUsecase: pq

    init {
        // Called at construction, so it happens before the fragment receives any lifecycle event.
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Always consumes the back press after clearing the selection, whereas onBackPressed may
     * decline it.
     */
    override fun handleBackPress(): Boolean {
        clearSelection()
        return true
    }

    /**
     * Has three outcomes. If GPS is on and p11 has a location, the search runs around that
     * location. If GPS is on and there is no location, view i is shown and a location request runs
     * inside a permission check. In every other case, the search uses the argument location, whose
     * lat/lng may be null.
     */
    override fun onMapReady() {
        val context = context
        if (context != null) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val currentLocation = p11.d
                if (currentLocation != null) {
                    binding.e(currentLocation)
                    val location = location
                    // The camera prefers the argument location, but the search below still uses
                    // the GPS position.
                    moveCamera(location?.toLatLng() ?: currentLocation.toLatLng())
                    viewModel.search(
                        keyword = keyword,
                        lat = currentLocation.lat,
                        lng = currentLocation.lng,
                        sort = searchSortMode
                    )
                } else {
                    // No search runs on this path; view i is the same view that a LOADING state
                    // shows while the list is empty.
                    binding.i.visibility = View.VISIBLE
                    jj1.b(this, PermissionType.LOCATION) {
                        vf2(this.context).a(LocationReceiver(this))
                    }
                }
                // Returning here keeps the fallback search below from also running when GPS is on.
                return
            }
        }
        // Reached when there is no context or GPS is off; around-my-location mode is switched off
        // for both the binding and the adapter.
        setSearchAroundMyLocation(false)
        listAdapter.clear()
        location?.let { moveCamera(it.toLatLng()) }
        viewModel.search(
            keyword = keyword,
            lat = location?.lat,
            lng = location?.lng,
            sort = searchSortMode
        )
    }

    override fun onMarkerSelected(marker: InvMarker, tag: Any?) {
        // The camera moves for every marker, even when the tag is not a Place and the method
        // returns on the next line.
        moveCamera(marker.position, zoom = 14.5)
        val place = tag as? Place ?: return
        // A searchable place whose category name equals the Korean literal goes through
        // viewModel.selectPlace; any other place is bound to the binding directly, together with
        // the current location.
        if (place.type == Place.Type.SEARCHABLE && place.searchable?.categoryName() == "지하철") {
            viewModel.selectPlace(place)
        } else {
            binding.c(place)
            binding.e(currentLocation)
            binding.executePendingBindings()
        }
    }

    override fun onMarkerDeselected(marker: InvMarker) {
        clearSelection()
    }

    override fun onMapClick(
        pointF: PointF,
        latLng: LatLng
    ) {
        // The base handler runs before the selection is cleared.
        super.onMapClick(pointF, latLng)
        clearSelection()
    }

    /**
     * Called from back handling, map clicks, marker deselection and page 0 of pageIndexLive.
     */
    fun clearSelection() {
        viewModel.selectedPlace.value = null
        binding.c(null)
        resetSelectedMarker()
    }

    internal lateinit var binding: xj0
    internal lateinit var vm: MiniViewModel
    lateinit var keyword: String
    lateinit var listAdapter: NearbySearchResultAdapter
    var data: Data? = null
    internal var currentLocation: DoppelLatLng? = null
    var selectedSearchable: Searchable? = null
    /**
     * Lazy, so the injected lateinit use cases are read on first use rather than during
     * construction, when field injection has not happened yet.
     */
    val routeSearchBinder by lazy { RouteSearchBinder(this, preferenceUsecase, settingUsecase) }

    /**
     * Keeps the binding and the list adapter in the same around-my-location mode.
     */
    fun setSearchAroundMyLocation(arround: Boolean) {
        binding.d(arround)
        listAdapter.setSearchAroundMyLocation(arround)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(manager: FragmentManager, vararg params: Any) {
        MiniFragmentHelper.setBackStackManager(this, manager, params)
    }

    override fun isMiniScreenActive(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    /**
     * Stores the reported position; ReloadWithLocation, marker selection and placePair read it
     * later.
     */
    override fun setCurrentLocation(lat: Double, lng: Double) {
        this.currentLocation = DoppelLatLng(lat, lng)
    }

    override fun onMiniType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun viewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    override fun attachViewModel(vm: MiniViewModel) {
        vm.addAction("back", re1(vm, 0))
        vm.addAction("title", se1(this, vm))
        vm.addAction("searchByMyLocation", SearchByMyLocationAction(this, 1))
        vm.addAction("searchByMapLocation", h70(this, 1))
        vm.addAction("nearBusStop", i70(this, 1))
        vm.addAction("station", te1(this, 0))
        vm.addAction("busArriveInfo", k70(this, 1))
        vm.addAction("departure", ue1(this))
        vm.addAction("arrival", ve1(this))
        vm.addAction("list", we1(this, 0))
        vm.addAction("walkPath", WalkPathAction(this, 0))
        vm.addAction("dial", x60(this, 2))
    }

    override fun onBackPressed(): Boolean {
        // The press is consumed only when the binding's q is non-null and view g is visible. It
        // then unbinds the place and resets the marker, but unlike clearSelection it leaves
        // viewModel.selectedPlace unchanged.
        if (binding.q != null) {
            if (binding.g.visibility == View.VISIBLE) {
                binding.c(null)
                resetSelectedMarker()
                return true
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vm = viewModel()
        // Needs an attached context; otherwise the !! throws.
        data = Data.instance(context?.applicationContext!!)
        // Argument 0 must be a String, and argument 1 must be a DoppelLatLng or null, or these
        // casts throw ClassCastException.
        keyword = vm.getArgument(0) as String
        location = vm.getArgument(1) as DoppelLatLng?
        binding = DataBindingUtil.inflate<xj0>(
            LayoutInflater.from(context),
            R.layout.fragment_nearby_search_result,
            null,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            f(viewLifecycleOwner)
            h(this@NearbySearchResultFragment.viewModel)
            i(this@NearbySearchResultFragment.vm)
            l.text = keyword
        }
        listAdapter = NearbySearchResultAdapter(binding.h, vm)
        // Stable ids, no item animator and no prefetch are all set before the adapter is attached
        // to the list h.
        listAdapter.setHasStableIds(true)
        binding.h.itemAnimator = null
        binding.h.layoutManager = LinearLayoutManager(requireContext()).apply {
            isItemPrefetchEnabled = false
        }
        binding.h.adapter = listAdapter
        // Requests the next page of 20 results when the list is scrolled to its end
        binding.h.addOnScrollListener(wl2(binding.h) {
            // The checks on loadingMore, isLoading and hasMore prevent duplicate or past-the-end
            // page requests. lastQuery must exist so that the same keyword, position and sort can
            // be repeated.
            if (!loadingMore) {
                val model = viewModel
                if (!model.isLoading && model.hasMore) {
                    model.lastQuery?.let { query ->
                        model.offset += 20
                        model.searchPage(query.keyword, query.lat, query.lng, query.sortType, model.offset)
                    }
                }
            }
        })
        // The screen starts in around-my-location mode; onMapReady turns it off when there is no
        // GPS.
        setSearchAroundMyLocation(true)
        binding.e.let {
            // The view is handed to the base class as locationButton; if it is null, the safe call
            // simply skips the click listener.
            locationButton = it
            it?.setOnClickListener(ci1(this, 1))
        }
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.mapSearchSortType,
            R.layout.spinner_dropdown_item2
        ).also { adapter ->
            binding.k.adapter = adapter
        }
        // Starts at index 0 without animation, which matches DEFAULT_SEARCH_MODE.
        binding.k.setSelection(0, false)
        binding.k.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The search centre is the p11 location when the binding's p is true and the
                // camera target otherwise; either may be null.
                val location =
                    if (binding.p == true) p11.d
                    else getCameraPosition()?.target?.toDoppel()
                // The list is cleared before either branch runs, so it stays empty when the
                // permission path finds no location.
                listAdapter.clear()
                when (position) {
                    0 -> {
                        searchSortMode = DEFAULT_SEARCH_MODE
                        viewModel.search(keyword, location?.lat, location?.lng, searchSortMode)
                    }
                    else -> {
                        searchSortMode = 2
                        if (binding.p == true) {
                            // For sort 2 around the user, the search runs inside the location
                            // permission check, and only if p11 has a location at that moment.
                            jj1.b(this@NearbySearchResultFragment, PermissionType.LOCATION) {
                                p11.d?.let {
                                    viewModel.search(keyword, it.lat, it.lng, searchSortMode)
                                }
                            }
                        } else {
                            viewModel.search(keyword, location?.lat, location?.lng, searchSortMode)
                        }
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        return binding.root
    }

    private val nativeAdListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(
            nativeAd: zj,
            view: View
        ) = Unit
    }

    override fun onDestroyView() {
        // Removes the listener that onViewCreated passed to requestAd, before the view goes away.
        NativeAdViewFactory.removeListener(nativeAdListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the p11.b call in onResume.
        p11.a(this)
    }

    override fun onResume() {
        super.onResume()
        // Restores the ad container state that pageIndexLive last set.
        if (adVisible) {
            activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
        } else {
            activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
        }
        // The context must be an lh2 or null, or this cast throws.
        p11.b(context as lh2?, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NativeAdViewFactory.requestAd(
            context = context,
            adUnitId = "YOUR_AD_UNIT_ID",
            listener = nativeAdListener,
        )
        viewModel.queryState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // States are matched by their enum constant name; any name other than these three is
            // ignored.
            when (it.a.name) {
                "SUCCESS" -> {
                    loadingMore = false
                    binding.i.visibility = View.GONE
                    binding.h.visibility = View.VISIBLE
                    val response = it.b as SearchResponse?
                    val searchableList = response?.getSearch()?.getSearchableList()
                    // A null or empty list shows a message and skips the history. Only a non-empty
                    // result saves the keyword to the place search history.
                    if (searchableList.isNullOrEmpty()) {
                        activity?.let { activity ->
                            uv.e(activity, "검색결과가 없습니다. 검색어를 변경 후 다시 검색해 주세요.")
                        }
                    } else {
                        data?.bus()?.insertPlaceSearchHistory(keyword)
                    }
                    // addList still receives the list when it is null or empty.
                    listAdapter.addList(searchableList)
                    // The camera jumps to the first result only when the binding's p is false, and
                    // only if that result has both coordinates.
                    if (binding.p == false) {
                        searchableList?.firstOrNull()?.let { searchable ->
                            val latitude = searchable.latitude()
                            val longitude = searchable.longitude()
                            if (latitude != null && longitude != null) {
                                moveCamera(LatLng(latitude, longitude))
                            }
                        }
                    }
                }
                "LOADING" -> {
                    // The list is swapped for view i only while it is empty, so loading another
                    // page keeps the current items on screen.
                    if (listAdapter.getSearchResultList()?.isEmpty() == true) {
                        binding.h.visibility = View.GONE
                        binding.i.visibility = View.VISIBLE
                    }

                    loadingMore = true
                }

                "ERROR" -> {
                    loadingMore = false
                    binding.h.visibility = View.GONE
                    binding.i.visibility = View.GONE
                    // ERROR hides both h and i, and the exception is shown only when it is
                    // present.
                    it.e?.let { exception ->
                        activity?.let { activity -> uv.e(activity, exception) }
                    }
                }
            }
        }

        viewModel.nearBusStopsResult.observe(viewLifecycleOwner) {
            when (it) {
                is NearbySearchResult.Success -> {
                    // Each place becomes a marker with the bus category icon. Markers accumulate
                    // in the markers list across Success results and are cleared only by Empty.
                    for (place in it.places) {
                        markers.add(
                            InvMarker(LatLng(place.latitude, place.longitude)).apply {
                                tag = MarkerTag(
                                    image = NearbySearchCategoryData.busCategory.getIcon(),
                                    data = place
                                )
                            }
                        )
                        addMarker(markers.last())
                    }
                }

                is NearbySearchResult.Empty -> {
                    activity?.let { activity ->
                        uv.e(activity, "반경 ${it.searchParams.radius}m 이내에 정류장이 없습니다.")
                    }
                    // The markers are removed from the map before the list is cleared, while their
                    // references are still held.
                    removeMarkers(markers)
                    markers.clear()
                }
            }
        }

        viewModel.placePair.observe(viewLifecycleOwner) {
            // The second element is shown when it is non-null; otherwise the first element is
            // shown.
            binding.c(it.second ?: it.first)
            binding.e(currentLocation)
            binding.executePendingBindings()
        }

        viewModel.pageIndexLive.observe(viewLifecycleOwner) {
            when (it) {
                // Page 1 draws a persistent marker for every result that has both coordinates, and
                // then decides where the camera goes.
                1 -> {
                    inaviMap?.userTrackingMode =
                        if (binding.p == true) UserTrackingMode.NoTracking
                        else UserTrackingMode.None

                    val latLngBuilder = LatLngBounds.Builder()
                    var searchableMarker: InvMarker? = null
                    var specificMarker: InvMarker? = null
                    var searchableSize = 0
                    listAdapter.getSearchResultList()
                        ?.filter { searchable ->
                            searchable.latitude() != null && searchable.longitude() != null
                        }?.forEach { searchable ->
                            val marker = InvMarker(
                                LatLng(searchable.latitude()!!, searchable.longitude()!!)
                            ).apply {
                                tag = MarkerTag(
                                    image = MarkerImage(
                                        Icon(R.drawable.ic_place_normal),
                                        Icon(R.drawable.ic_place_select)
                                    ),
                                    data = Place(searchable)
                                )
                            }
                            // When selectedSearchable is set, only the matching marker is
                            // remembered and no bounds are collected; a later match replaces an
                            // earlier one.
                            val target = selectedSearchable
                            if (target != null) {
                                when {
                                    target::class != searchable::class -> Unit
                                    // Two Poi objects match when their poiId values are equal and
                                    // non-zero, or when both poiId values are 0 and the names are
                                    // equal. For example, 5 and 5 match regardless of name, while
                                    // 0 and 0 match only if the names are the same.
                                    target is Poi && searchable is Poi -> {
                                        if (target.poiId != searchable.poiId) {
                                            // 다른 장소이다.
                                        } else if (target.poiId == 0) {
                                            if (target.name == searchable.name) {
                                                specificMarker = marker
                                            }
                                        } else {
                                            specificMarker = marker
                                        }
                                    }
                                    // Adm entries match on fullAddress alone.
                                    target is Adm && searchable is Adm -> {
                                        if (target.fullAddress == searchable.fullAddress) {
                                            // 같은 장소이다.
                                            specificMarker = marker
                                        }
                                    }
                                }
                            } else {
                                // Without a selection, every result widens the bounds, and the
                                // last result processed is kept as searchableMarker.
                                searchableSize++
                                latLngBuilder.include(
                                    LatLng(
                                        searchable.latitude()!!,
                                        searchable.longitude()!!
                                    )
                                )
                                searchableMarker = marker
                            }
                            addMarker(marker, persistent = true)
                        }

                    // If a selection exists but no marker matched it, the camera stays where it
                    // is.
                    if (selectedSearchable != null) {
                        specificMarker?.let { specificMarker ->
                            specificMarker.onClick()
                            moveCamera(specificMarker.position, zoom = 15.0)
                        }
                    } else {
                        when {
                            // For example, results at (37.5, 127.0) and (37.6, 127.1) give a size
                            // of 2 and an animation to their bounds, while a single result is
                            // clicked and shown at zoom 15.
                            searchableSize > 1 -> {
                                val latLngBounds = latLngBuilder.build()
                                animateToBounds(latLngBounds)
                            }
                            searchableMarker != null -> {
                                searchableMarker!!.onClick()
                                moveCamera(searchableMarker!!.position, zoom = 15.0)
                            }
                            else -> Unit
                        }
                    }
                    // Cleared so that a selection steers only this one page-1 pass.
                    selectedSearchable = null

                    activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
                    adVisible = true
                }
                // Page 0 reverses page 1's ad handling: it hides the ad container and records
                // adVisible as false for onResume.
                0 -> {
                    clearNonPersistentMarkers()
                    clearSelection()
                    activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
                    adVisible = false
                }
            }
        }
    }
}

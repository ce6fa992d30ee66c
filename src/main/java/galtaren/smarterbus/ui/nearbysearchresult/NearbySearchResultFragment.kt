/*
 * Shows a keyword search's nearby results in a list and on a map, and starts new searches from
 * either the last known device location or the map camera target. onCreateView reads the keyword
 * and an origin from the mini view model's arguments, then builds the binding, the list adapter
 * and the sort spinner. onViewCreated subscribes observers to the result view model's LiveData,
 * and attachViewModel maps named callbacks to actions. Every search goes through
 * viewModel.searchNearby with the keyword, a latitude and longitude that may be null, and
 * sortType. updateSearchAroundMode keeps the binding's gpsOk flag and the adapter's
 * searchAroundMyLocation in step, and that mode decides which position later searches use.
 */
package galtaren.smarterbus.ui.nearbysearchresult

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
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.PermissionHelper
import com.talrevia.mapsdk.NearbySearchResultBinding
import com.talrevia.mapsdk.RequestLocationAction
import com.talrevia.mapsdk.NearbySearchAction
import com.talrevia.mapsdk.NearbySearchLocationFunction
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.NearbySearchResultSearchFunction
import com.talrevia.mapsdk.SubwayStationOpener
import com.talrevia.mapsdk.BusStopDetailLauncher
import com.talrevia.mapsdk.RepositoryHolder2
import com.talrevia.mapsdk.NearbySearchResultRouteFunction
import androidx.arch.core.util.Function
import com.talrevia.mapsdk.SearchableSelectionFunction
import com.talrevia.mapsdk.HiltMapFragment
import com.talrevia.mapsdk.NearbySearchResultLoader
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.SearchResultsObserver
import com.talrevia.mapsdk.NearBusStopsObserver
import com.talrevia.mapsdk.NearbyPlaceBinder
import com.talrevia.mapsdk.LocationUpdater
import com.talrevia.mapsdk.AddressesGetRequest
import com.talrevia.mapsdk.RouteInfo
import com.talrevia.mapsdk.SearchResultMapCallback
import com.talrevia.mapsdk.NativeAdProvider
import com.talrevia.mapsdk.AddressesGetRes
import com.talrevia.mapsdk.RouteSearchBinderFactory2
import com.talrevia.mapsdk.DispatchFunction
import com.talrevia.mapsdk.FragmentResultCallback
import com.talrevia.mapsdk.NearbySearchRefreshAction
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.shapes.InvMarker
import kotlinx.coroutines.withContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.interfaces.Searchable
import galtaren.smarterbus.presentation.routesearch.RouteSearchType
import galtaren.smarterbus.ui.adapter.NearbySearchResultAdapter
import galtaren.smarterbus.ui.util.RouteSearchBinder
import galtaren.smarterbus.utils.toDoppelLatLng
import galtaren.smarterbus.utils.toLatLng
import galtaren.smarterbus.utils.setOnLoadMoreListener
import galtaren.smarterbus.interfaces.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class NearbySearchResultFragment : HiltMapFragment(), MiniViewModelOwner, OnLocationListener,
    OnBackPressListener {

    var searchable: Searchable? = null

    /**
     * Assigned in onCreateView, so touching it earlier (for example from onBackPressed or a
     * callback before the view exists) throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NearbySearchResultBinding

    @Inject
    lateinit var prefUseCase: SettingUsecase

    @Inject lateinit var searchRepository: PreferenceRepositoryWrapper
    @Inject lateinit var cloudMapUsecase: RepositoryHolder2

    lateinit var listAdapter: NearbySearchResultAdapter
    lateinit var vm: MiniViewModel
    /**
     * Null until the first onLocationChanged; it is bound alongside a selected place in
     * showInfoWindow but never used as a search position.
     */
    var currentLocation: DoppelLatLng? = null
    /**
     * Argument 1 and possibly null; when set, setupContent and NearbySearchLocationListener move
     * the camera here instead of to the device location, and with GPS off the search runs from it.
     */
    var originLocation: DoppelLatLng? = null
    /**
     * Argument 0, shown as the title and passed unchanged to every searchNearby call.
     */
    lateinit var keyword: String

    @get:JvmName("getResultViewModel")
    val viewModel: NearbySearchResultViewModel by viewModels()

    /**
     * 4 corresponds to spinner position 0 and 2 to any other position; it persists so later
     * searches from the callbacks, setupContent and the location listener reuse the last chosen
     * sort.
     */
    var sortType = 4
    val items = ArrayList<Any>()
    /**
     * Read in onResume to show or hide the activity's adViewContainer.
     */
    var adVisible = true
    @Inject lateinit var data:Data
    var pendingSearch = false

    override fun setType(type: MiniType?) {
        MiniFragmentHelper.setViewType(this, type)
    }

    /**
     * Clears the view model's paramsFlow as well as the bound place and the selected marker, so it
     * undoes more than the back handler does.
     */
    fun clearSelection(){
        viewModel.paramsFlow.value = null
        binding.setPlace(null)
        resetSelectedMarker()
    }

    /**
     * true makes searches use LocationUpdater.lastLocation; false makes them use the camera
     * target. The binding flag and the adapter flag are always set together here.
     */
    fun updateSearchAroundMode(searchAround:Boolean){
        binding.setGpsOk(searchAround)
        listAdapter.searchAroundMyLocation = searchAround
    }

    /**
     * onSuccess hands the view to the adapter only while the fragment is added, so a late ad after
     * detach is dropped; a failure leaves the list without an ad.
     */
    val nativeAdListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            if(!isAdded)return
            listAdapter.nativeAdView = view
        }

        override fun onFailure() {
        }
    }

    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    @JvmField
    val routeSearchBinderLazy: Lazy<RouteSearchBinder> = lazy(RouteSearchBinderFactory2(this))

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view model is created before the arguments are read, because keyword and
        // originLocation come from it.
        this.vm = MiniFragmentHelper.createViewModel(this)

        keyword = this.vm.getArgument<String>(0)
        originLocation = this.vm.getArgument<DoppelLatLng>(1)

        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate<NearbySearchResultBinding>(LayoutInflater.from(context), R.layout.nearby_search_result_fragment, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.setVmMini(vm)
        binding.textViewTitle.text = keyword
        listAdapter = NearbySearchResultAdapter(binding.recyclerViewResults, vm)
        // Stable ids must be set before the adapter is attached to the RecyclerView, which happens
        // in the block below.
        listAdapter.setHasStableIds(true)

        this@NearbySearchResultFragment.binding.recyclerViewResults.run {
            // Prefetch is turned off and, below, the item animator is removed, so list changes
            // appear without animation.
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                isItemPrefetchEnabled = false
            }

            this@NearbySearchResultFragment.binding.recyclerViewResults.setItemAnimator(null)
            this@NearbySearchResultFragment.binding.recyclerViewResults.setLayoutManager(linearLayoutManager)
            this@NearbySearchResultFragment.binding.recyclerViewResults.setAdapter(listAdapter)
        }

        // Each load-more event builds a fresh NearbySearchResultLoader and runs it once.
        binding.recyclerViewResults.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                NearbySearchResultLoader(this@NearbySearchResultFragment).invoke()
            }
        })

        // Starts in my-location mode; setupContent switches to map mode when the GPS provider is
        // off.
        updateSearchAroundMode(true)
        locationButton = binding.locationButton
        locationButton?.setOnClickListener { RequestLocationAction(this).invoke() }
        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.mapSearchSortType, R.layout.spinner_dropdown_item2)
        binding.spinnerSort.setAdapter(adapter)
        // Selecting 0 with animate false presets the first entry, matching the initial sortType of
        // 4.
        binding.spinnerSort.setSelection(0, false)
        binding.spinnerSort.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: choosing position 1 in my-location mode sets sortType to 2 and requests
            // location permission with NearbySearchRefreshAction instead of searching directly; in
            // map mode the same choice searches at once from the camera target with sort 2.
            // Position 0 always searches directly with sort 4.
            override fun onItemSelected(av: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                var latlng:DoppelLatLng? = null
                // A null binding.mGpsOk counts as false, so the camera target is used; if
                // getCameraPosition() is null, the search gets null coordinates.
                if (binding.mGpsOk == true) {
                    latlng = LocationUpdater.lastLocation
                } else {
                    latlng = getCameraPosition()?.target?.toDoppelLatLng()
                }

                // The list is emptied before any branch, so the old results are gone even when the
                // search waits for a permission result.
                listAdapter.clear()
                if (pos == 0) {
                    sortType = 4
                    viewModel.searchNearby(keyword, latlng?.latitude, latlng?.longitude, sortType)
                } else {
                    sortType = 2
                    if(binding.mGpsOk == true){
                        PermissionHelper.requestPermissionFromFragment(this@NearbySearchResultFragment, PermissionType.LOCATION, NearbySearchRefreshAction(this@NearbySearchResultFragment))
                    } else {
                        viewModel.searchNearby(keyword, latlng?.latitude, latlng?.longitude, sortType)
                    }
                }
            }

            override fun onNothingSelected(av: AdapterView<*>?) {
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The listener registered here is removed in onDestroyView.
        NativeAdProvider.loadAd(requireContext(), nativeAdListener)

        // Results, nearby bus stops, route places and the badge count each have their own
        // observer, all tied to the view lifecycle so they stop with the view.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(SearchResultsObserver(this)))
        viewModel.nearBusStopsSearchResult.observe(viewLifecycleOwner, Observer(NearBusStopsObserver(this)))
        viewModel.routePlaces.observe(viewLifecycleOwner, Observer(NearbyPlaceBinder(this)))
        viewModel.badgeCountLive.observe(viewLifecycleOwner, Observer(SearchResultMapCallback(this)))
    }

    override fun attachViewModel(vm: MiniViewModel) {
        // Each name is bound to one handler; the inline handlers below return null, or Unit on
        // success.
        vm.registerCallback("back", DispatchFunction(vm, 0))
        vm.registerCallback("title", NearbySearchLocationFunction(this, vm))
        // Around my location: the search runs from the last known location, as in setupContent.
        vm.registerCallback("searchByMyLocation", Function<Array<Any?>, Any?> {
            updateSearchAroundMode(true)
            listAdapter.clear()
            val latlng = LocationUpdater.lastLocation
            viewModel.searchNearby(keyword, latlng?.latitude, latlng?.longitude, sortType)
            null
        })
        // Around the map: the search runs from the camera target.
        vm.registerCallback("searchByMapLocation", Function<Array<Any?>, Any?> {
            updateSearchAroundMode(false)
            listAdapter.clear()
            val latlng = getCameraPosition()?.target?.toDoppelLatLng()
            viewModel.searchNearby(keyword, latlng?.latitude, latlng?.longitude, sortType)
            null
        })
        // These handlers each receive this fragment and act on it when the named callback fires.
        vm.registerCallback("nearBusStop", NearbySearchResultSearchFunction(this))
        vm.registerCallback("station", SubwayStationOpener(this))
        vm.registerCallback("busArriveInfo", BusStopDetailLauncher(this))
        vm.registerCallback("departure", NearbySearchResultRouteFunction(this))
        // Element 0 is the destination and element 1 its name; without a DoppelLatLng nothing is
        // searched.
        vm.registerCallback("arrival", Function<Array<Any?>, Any?> { values ->
            val latLng = values[0] as? DoppelLatLng ?: return@Function null
            val name = values[1] as? String
            routeSearchBinderLazy.value.findRoute(
                RouteSearchType.TRANSPORTATION,
                RouteInfo(null, null, null, name, latLng.latitude, latLng.longitude)
            )
            Unit
        })
        // The last three handlers likewise take the fragment.
        vm.registerCallback("list", SearchableSelectionFunction(this))
        vm.registerCallback("walkPath", NearbySearchRouteMapper(this))
        vm.registerCallback("dial", FragmentResultCallback(this))
    }

    override fun initialize(fragmentManager: FragmentManager, arguments: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, arguments)
    }

    /**
     * Clears the current selection as a side effect and always reports that markers should be
     * updated.
     */
    override fun shouldUpdateMarkers(): Boolean {
        clearSelection()
        return true
    }

    /**
     * Example: with the GPS provider off, map mode is set, the camera goes to originLocation if
     * present, and the search runs from it (null coordinates if it is absent). With GPS on and a
     * last location, that location is bound and searched, while the camera prefers originLocation.
     * With GPS on but no last location, the bottom frame is shown and permission is requested with
     * NearbySearchAction.
     */
    override fun setupContent(){
        val context = context
        // A detached fragment has no context and is treated as having GPS off.
        val gpsEnabled = if (context == null) {
            false
        } else {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        if (!gpsEnabled) {
            updateSearchAroundMode(false)

            listAdapter.clear()
            originLocation?.let{
                moveCamera(it.toLatLng())
            }
            viewModel.searchNearby(keyword, originLocation?.latitude, originLocation?.longitude, sortType)
        } else {
            LocationUpdater.lastLocation?.also {
                binding.setResult(it)
                moveCamera(originLocation?.toLatLng() ?: it.toLatLng())

                viewModel.searchNearby(keyword, it.latitude, it.longitude, sortType)
            } ?: run {
                binding.frameLayoutBottom.visibility = View.VISIBLE
                PermissionHelper.requestPermissionFromFragment(this, PermissionType.LOCATION, NearbySearchAction(this))
            }
        }
    }

    override fun showInfoWindow(marker: InvMarker, item: Any?) {
        // The camera moves to the marker at zoom 14.5 even when the item is not a Place; only then
        // do non-Place items return.
        moveCamera(marker.position, 14.5)

        val item = item as? Place ?: return
        when(item.type) {
            Place.Type.SEARCHABLE -> {
                // A category name equal to the fixed string sends the place to the subway lookup
                // and returns before anything is bound; every other case binds the place and
                // currentLocation directly.
                item.searchable?.also { searchable ->
                    if(searchable.categoryName() == "\uc9c0\ud558\ucca0"){
                        // The station is looked up by the place name; routePlaces pairs it with
                        // this place, which stays the fallback when no station is found.
                        viewModel.selectedPlace = item
                        // A null name is sent as an empty string.
                        viewModel.getSubwayStation(searchable.name() ?: "")
                        return
                    }
                }

                binding.setPlace(item)
                binding.setResult(currentLocation)
                // executePendingBindings applies the place and location at once instead of on the
                // next frame.
                binding.executePendingBindings()
            }
            else -> {
                binding.setPlace(item)
                binding.setResult(currentLocation)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * The map is handled by the base class first, then any selection is cleared.
     */
    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        super.onMapClick(pointF, latLng)
        clearSelection()
    }

    override fun onPause() {
        super.onPause()
        // Paired with addListener in onResume, so location updates arrive only while the fragment
        // is resumed.
        LocationUpdater.removeListener(this)
    }

    /**
     * Reverse-geocodes the start point for a departure name, then asks the route binder for a
     * walking route; any exception from the lookup gives a null name, but the route search still
     * runs. A null endName is passed as an empty string.
     */
    suspend fun searchWalkRoute(start:DoppelLatLng, endName: String?, end:DoppelLatLng) {

        // The request carries a new DoppelLatLng built from the start coordinates.
        val req = AddressesGetRequest(DoppelLatLng(start.latitude, start.longitude))
        val myLocation: AddressesGetRes? = try {
            cloudMapUsecase.repository.dataSource.getAddress(req)
        } catch (e: Exception) {
            null
        }

        val departureName = myLocation?.adm?.getDisplayAddress()

        // Only findRoute runs inside withContext(Dispatchers.Main); the lookup above runs on the caller's
        // context.
        withContext(Dispatchers.Main){
            routeSearchBinderLazy.value.findRoute(
                RouteSearchType.WALK,
                RouteInfo(
                    departureName,
                    start.latitude,
                    start.longitude,
                    endName ?: "",
                    end.latitude,
                    end.longitude
                )
            )
        }
    }

    /**
     * Each location update binds the new point, moves the camera to originLocation if set or else
     * to the point, and searches there with the fragment's current sortType.
     */
    class NearbySearchLocationListener(val fragment: NearbySearchResultFragment): OnLocationListener {

        override fun onLocationChanged(latitude: Double, longitude: Double) {
            fragment.binding.setResult(DoppelLatLng(latitude, longitude))
            fragment.moveCamera(fragment.originLocation?.toLatLng() ?: LatLng(latitude, longitude))
            fragment.viewModel.searchNearby(fragment.keyword, latitude, longitude, fragment.sortType)
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity's ad container follows adVisible each time the fragment resumes; a missing
        // container is ignored through the safe calls.
        if(adVisible){
            activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
        } else {
            activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
        }

        // Paired with LocationUpdater.removeListener in onPause.
        LocationUpdater.addListener(this.context, this)
    }

    override fun onDestroyView() {
        // This removes the listener registered through NativeAdProvider.loadAd in onViewCreated, before the view is
        // torn down.
        NativeAdViewFactory.removeListener(nativeAdListener)
        super.onDestroyView()
    }

    override fun onLocationChanged(latitude: Double, longitude: Double) {
        // Only stores the position; no search or camera move happens here.
        currentLocation = DoppelLatLng(latitude, longitude)
    }

    override fun onMarkerClick(marker: InvMarker) {
        // Clicking a marker clears any existing selection.
        clearSelection()
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only when binding.mPlace is set and frameLayoutTop is visible; otherwise false lets the
        // caller handle it.
        if(binding.mPlace != null){
            if(binding.frameLayoutTop.visibility == View.VISIBLE){
                // Unlike clearSelection, this leaves the view model's paramsFlow untouched.
                binding.setPlace(null)
                resetSelectedMarker()

                return true
            }
        }

        return false
    }
}

/*
 * Runs a map screen that searches places by category around one of two points: a bus stop passed
 * in as argument 0, or the user's current location. Results appear in a result list, as map
 * markers, and, for the "자전거" category, in a tabbed pager of bike lists. onCreateView reads the
 * stop and builds the binding, category buttons, bottom sheet, brand toggle and pager;
 * setupContent then centres on the stop and clicks the first category, or asks for location
 * permission. Searches go through viewModel.searchCategory with a (flag, location) pair and come
 * back through the observers set in onViewCreated. Location updates arrive only between onResume
 * and onPause.
 */
package galtaren.smarterbus.ui.nearbysearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.talrevia.mapsdk.BikeStationListFragment
import com.talrevia.mapsdk.PlaceSelectionFunction
import com.talrevia.mapsdk.PermissionHelper
import com.talrevia.mapsdk.NearbyWebsiteFunction
import com.talrevia.mapsdk.BikeBrandOpenFunction
import com.talrevia.mapsdk.BikeQrCodeFunction
import com.talrevia.mapsdk.NearbySearchFragmentBinding
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.KickboardAppLaunchFunction
import com.talrevia.mapsdk.RequestLocationAction
import com.talrevia.mapsdk.QrCodeFunction
import com.talrevia.mapsdk.NearbyLocationFunction
import com.talrevia.mapsdk.RadiusDialogFunction
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.MiniAction
import com.talrevia.mapsdk.NearbyBinderFactory
import com.talrevia.mapsdk.NearbySearchSearchFunction
import com.talrevia.mapsdk.NearbySearchResultFunction
import com.talrevia.mapsdk.ShowStopDetailFunction
import com.talrevia.mapsdk.RepositoryHolder2
import com.talrevia.mapsdk.NearbySearchBottomSheetCallback
import com.talrevia.mapsdk.NearbyRouteSearchFunction
import com.talrevia.mapsdk.HiltBaseMapFragment2
import com.talrevia.mapsdk.RouteSearchFunction
import com.talrevia.mapsdk.CmsPlace
import com.talrevia.mapsdk.BicycleListFragment
import com.talrevia.mapsdk.DismissableDialog
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.NearbyRadiusDialogInvoker
import com.talrevia.mapsdk.NearbySearchResultHandler
import com.talrevia.mapsdk.RadiusSelectionListener
import com.talrevia.mapsdk.LocationUpdater
import com.talrevia.mapsdk.DispatchFunction
import com.talrevia.mapsdk.NearbySearchToastFunction
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.shapes.InvMarker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.util.RouteSearchBinder
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.nearbysearch.Radius
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.interfaces.OnCategorySelectedListener
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams
import galtaren.smarterbus.ui.adapter.BikeFragmentStateAdapter
import galtaren.smarterbus.ui.adapter.PlaceListAdapter
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity
import galtaren.smarterbus.ui.shelter.ShelterActivity
import galtaren.smarterbus.ui.shelter.ShelterParams
import galtaren.smarterbus.ui.view.BikeToggleButton
import galtaren.smarterbus.ui.view.CategoryButton
import galtaren.smarterbus.ui.nightbus.NightBusFragment
import galtaren.smarterbus.utils.toDoppelLatLng
import galtaren.smarterbus.utils.toLatLng
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.dpToPx
import com.talrevia.mapsdk.showToast

@AndroidEntryPoint
class NearbySearchFragment : HiltBaseMapFragment2(), MiniViewModelOwner, OnBackPressListener,
    OnLocationListener, OnCategorySelectedListener {
    /**
     * Holds the radius choices for the radius dialog and the binding. Each entry pairs a Radius
     * with the label shown to the user. onCategorySelected reads the entry's radius for the search
     * and its zoom for the camera. onCreateView starts the binding on index 1, the "500m" entry.
     */
    companion object {
        @JvmField
        val RADIUS_ITEMS = listOf(
            ListItem(Radius(300, 15.5), "300m"),
            ListItem(Radius(500, 14.5), "500m"),
            ListItem(Radius(1000, 13.5), "1km"),
            ListItem(Radius(2000, 12.0), "2km"),
        )
    }

    /**
     * Delegates the view type to MiniFragmentHelper; nothing else in this class reads the type
     * directly.
     */
    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    /**
     * Holds the bus stop's position, derived in onCreateView from the stop's micro-degree fields.
     * It stays null when no stop was passed, or when either stored coordinate is 0.
     */
    var busStopLatLng: DoppelLatLng? = null
    /**
     * Holds the last position from onLocationChanged. It is null until the first update, and
     * updates only arrive while the fragment is resumed.
     */
    var userLatLng: DoppelLatLng? = null
    /**
     * Set only in onCreateView when argument 0 holds a stop. It can be true while busStopLatLng is
     * still null, if the stop's coordinates were 0.
     */
    var hasBusStop = false
    var isKickboardFiltered = false
    val cachedList = ArrayList<Any>()
    /** Markers of the nearby bus stop search ("nearBusStop"), kept apart from the category markers. */
    val searchMarkers = ArrayList<InvMarker>()
    /**
     * Cleared by the first category search. After that, picking a category without a bus stop and
     * without tracking recentres the camera on the user.
     */
    var isInitialSearch = true

    @JvmField
    val routeSearchBinderLazy: Lazy<RouteSearchBinder> = lazy { RouteSearchBinder(this, preferenceRepository, settingUsecase) }
    @JvmField
    val placeSearchBinderLazy: Lazy<NearbyPlaceSearchBinder> = lazy(NearbyBinderFactory(this))
    /**
     * The dialog is built on first access because requireContext() throws while the fragment is
     * detached. A chosen item is handled by RadiusSelectionListener on this fragment.
     */
    val radiusDialog = lazy {
        SingleSelectableListDialog<Radius>(requireContext()).apply {
            title = "검색 반경 선택"
            items = RADIUS_ITEMS
            itemClickListener = RadiusSelectionListener(this@NearbySearchFragment)
        }
    }
    /**
     * Built lazily for the same reason as radiusDialog. It is shown each time kickboardBrandsLive
     * emits a non-null brand list.
     */
    val filterDialog = lazy { DismissableDialog(requireContext(), NearbySearchKickboardListener(this)) }

    @Inject
    lateinit var settingUsecase: SettingUsecase

    @Inject
    lateinit var preferenceRepository: PreferenceRepositoryWrapper

    @Inject
    lateinit var repositoryHolder: RepositoryHolder2

    @Inject
    lateinit var data: Data

    /**
     * Checks for a network first. Only Wi-Fi, cellular or Ethernet transports count, so a null
     * context, no active network or any other transport gives a toast and false. When a network is
     * present, the selection is cleared and a search is chosen from two things: whether a bus stop
     * was given, and the map's tracking mode. A null map counts as None.
     */
    override fun shouldUpdateMarkers(): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val hasInternet = cm?.getNetworkCapabilities(cm.activeNetwork)?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        if (!hasInternet) {
            activity?.let { it.showToast("인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.") }
            return false
        }

        clearSelection()

        val mode = map?.userTrackingMode ?: UserTrackingMode.None

        // Three cases search; every other combination, such as no stop with compass tracking,
        // skips the search and falls through to true. Example: with a stop and TrackingCompass,
        // the search runs around busStopLatLng with flag false and returns true. With a stop and
        // no tracking, it runs around userLatLng with flag true and returns false.
        when {
            hasBusStop && mode == UserTrackingMode.TrackingCompass -> {
                viewModel.searchCategory(
                    viewModel.selectedCategory,
                    Pair(false, busStopLatLng),
                    viewModel.searchRadius
                )
                return true
            }

            hasBusStop && (mode == UserTrackingMode.None || mode == UserTrackingMode.NoTracking) -> {
                viewModel.searchCategory(
                    viewModel.selectedCategory,
                    Pair(true, userLatLng),
                    viewModel.searchRadius
                )
                return false
            }

            !hasBusStop && (mode == UserTrackingMode.None || mode == UserTrackingMode.NoTracking) -> {
                viewModel.searchCategory(
                    viewModel.selectedCategory,
                    Pair(true, userLatLng),
                    viewModel.searchRadius
                )
                return false
            }
        }

        return true
    }


    /**
     * Camera movement starts no search on this screen. Searches come only from category selection
     * and shouldUpdateMarkers.
     */
    override fun onCameraIdle() {}

    override fun onCameraTargetChanged(target: LatLng) {}

    lateinit var binding: NearbySearchFragmentBinding
    /**
     * The JvmName keeps this property's getter from clashing with getViewModel(), which returns
     * the MiniViewModel.
     */
    @get:JvmName("getNearbySearchViewModel")
    val viewModel: NearbySearchViewModel by viewModels()
    lateinit var behavior: BottomSheetBehavior<View>
    lateinit var listAdapter: PlaceListAdapter

    /**
     * Assigned in onCreateView from MiniFragmentHelper.createViewModel and handed to the binding
     * and the list adapter.
     */
    lateinit var vm: MiniViewModel
    var busStopItem: BusStopItem? = null

    lateinit var bikeTabAdapter: BikeFragmentStateAdapter

    /**
     * Runs in the constructor, so this happens before the fragment receives any lifecycle event.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun getViewModel(): MiniViewModel =
        MiniFragmentHelper.createViewModel(this)

    override fun isResumable(): Boolean =
        MiniFragmentHelper.isCoverType(this)

    /**
     * Marked to receive ON_CREATE; the work is left to MiniFragmentHelper.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }


    /** **************************************************
     *  Interface
     ************************************************** */


    override fun onLocationChanged(lat: Double, lng: Double) {
        // Two separate DoppelLatLng objects are stored. Later reads of one never see changes made
        // to the other.
        userLatLng = DoppelLatLng(lat, lng)
        viewModel.currentLocation = DoppelLatLng(lat, lng)
    }


    override fun onMarkerClick(marker: InvMarker) {
        clearSelection()
    }

    /**
     * Handles a category button tap. The return value is false when nothing was searched, either
     * because the "대피소" category opened ShelterActivity or because a network-required category
     * found no network. It is true after a search.
     */
    override fun onCategorySelected(
        categoryButton: CategoryButton,
        category: NearbySearchCategory
    ): Boolean {
        if (category.name == "자전거") {
            AnalyticsLogger.logEvent("자전거탭", "자전거탭")
        } else if (category.name == "킥보드") {
            AnalyticsLogger.logEvent("킥보드탭", "킥보드탭")
        }
        // The shelter screen gets the current search point from currentPlaceLocation(). If that
        // point is null, it falls back to the camera target. The flag in the pair is ignored here.
        if (category.name == "대피소") {
            val (_, latLng) = currentPlaceLocation()
            val params = ShelterParams(latLng ?: getCameraPosition()?.target?.toDoppelLatLng())
            val context: Context = requireActivity()
            val intent = Intent(context, ShelterActivity::class.java)
            intent.putExtra("shelter_params", params)
            context.startActivity(intent)
            return false
        }

        // 정류장 없이 첫 검색이 아니고 추적 중이 아니면 내 위치로 이동
        if (!hasBusStop && !isInitialSearch && !isTracking()) {
            // This camera move runs before the network check below, so the map can recentre even
            // when the search is then refused. The zoom comes from the selected radius entry, for
            // example 13.5 for "1km", and is 15.0 if no entry is bound.
            userLatLng?.let {
                moveCamera(
                    it.toLatLng(),   // DoppelLatLng → com.talrevia.mapsdk.geometry.LatLng
                    zoom = binding.mRadius?.item?.zoom ?: 15.0
                )
            }
        }


        // Uses the same transport rule as shouldUpdateMarkers: only Wi-Fi, cellular or Ethernet
        // count as connected.
        if (category.isNetworkRequiredCategory()) {
            val cm =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            val hasInternet = caps != null && (
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            if (!hasInternet) {
                activity?.let { it.showToast("인터넷 연결이 필요합니다.\n확인 후 다시 시도해 주세요.") }
                return false
            }
        }
        // The "자전거" category shows the bike pager container in place of the plain result list.
        // Every other category shows the list.
        if (category.name == "자전거") {
            binding.container.visibility = View.VISIBLE
            binding.resultList.visibility = View.GONE
        } else {
            binding.container.visibility = View.GONE
            binding.resultList.visibility = View.VISIBLE
        }
        // The radius comes from whichever RADIUS_ITEMS entry the binding holds, and it may be null
        // if none is bound.
        viewModel.searchCategory(
            category,
            currentPlaceLocation(),
            binding.mRadius?.item?.radius
        )
        isInitialSearch = false

        return true
    }

    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        clearSelection()
    }

    /**
     * Back presses are handled in order. A selected place is cleared first; otherwise search level
     * 3 is moved to level 5. Returning false leaves the press to the caller. postValue applies the
     * new level later on the main thread, not before this returns.
     */
    override fun onBackPressed(): Boolean {
        if (binding.mPlace != null) {
            clearSelection()
            return true
        }
        if (viewModel.searchLevelLive.value == 3) {
            viewModel.searchLevel.postValue(5)
            return true
        }
        return false
    }


    /**
     * Resets the three parts of a selection: the nearby bus stop search parameter, the place bound
     * to the layout, and the highlighted marker. Marker clicks, map clicks, back presses and
     * shouldUpdateMarkers all reset through here.
     */
    fun clearSelection() {
        viewModel.nearBusStopsSearchParam.value = null
        binding.setPlace(null)

        resetSelectedMarker()
    }


    /**
     * The pair's first value marks which point is used: false means the bus stop, true means the
     * user. Example: with a stop given and tracking off, the result is (false, busStopLatLng).
     * With tracking on, it is (true, userLatLng), which is null until the first location update.
     */
    fun currentPlaceLocation(): Pair<Boolean, DoppelLatLng?> {
        return if (hasBusStop && !isTracking())
            false to busStopLatLng
        else
            true to userLatLng
    }


    /** A bike marker's brand: a bike station's brand, or a parked bicycle's. */
    private fun InvMarker.hasBrand(brand: String): Boolean {
        // Markers whose tag is not a MarkerTag holding a Place never match any brand.
        val place = (tag as? MarkerTag)?.data as? Place ?: return false
        return place.bikeStation?.brand == brand || place.bicycleInfo?.bicycle?.brand == brand
    }

    // 킥보드는 마커를 만들어 클릭하고, 그 외에는 해당 도형을 클릭
    fun selectPlace(place: Place?) {
        // Kickboard places have no shape to click. A marker is built from the matching tag, kept as
        // the extra shape (cleared with the non-persistent markers) and clicked. If no tag matches,
        // nothing is selected, but the level change has already been posted.
        viewModel.searchLevel.postValue(5)
        var marker: InvMarker? = null
        // A tag matches only when its Place's latitude and longitude are exactly equal to the
        // selected place's. A place whose coordinates differ even slightly finds no tag.
        if (place?.kickboardInfo != null) {
            val tag = markerTags.firstOrNull { tag ->
                val target = tag.data
                target is Place && target.getLatitude() == place.getLatitude() && target.getLongitude() == place.getLongitude()
            }
            if (tag != null) {
                marker = InvMarker(tag.position)
                marker.setTag(tag)
                addMarker(marker, true)
                extraShape = marker
            }
            marker?.onClick()
            return
        }
        // Non-kickboard places reuse an existing marker found by the same exact coordinate match.
        // A null place or no match clicks nothing.
        findMarker { marker ->
            val target = (marker.tag as? MarkerTag)?.data
            target is Place && target.getLatitude() == place?.getLatitude() && target.getLongitude() == place?.getLongitude()
        }?.onClick()
    }


    /**
     * Builds the whole view before setupContent runs. It logs a screen view, reads the optional
     * bus stop, inflates the binding, and wires the list, category buttons, location button,
     * bottom sheet, bike brand toggle and bike pager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val screenName = "내주변"
        val screenClass = NearbySearchFragment::class.java.simpleName

        // The screen view is logged only when AnalyticsLogger.analytics is non-null.
        AnalyticsLogger.analytics?.let { analytics ->
            val params = Bundle()
            params.putString("screen_name", screenName)
            params.putString("screen_class", screenClass)
            analytics.logEvent("screen_view", params)
        }
        vm = MiniFragmentHelper.createViewModel(this)

        // Argument 0 is cast to BusStopItem. A null argument means no stop, and the screen then
        // searches around the user.
        busStopItem = vm.getArgument(0) as BusStopItem?


        if (busStopItem != null) {
            hasBusStop = true

            // Stop coordinates are stored as integers scaled by 1,000,000, with locationY as
            // latitude and locationX as longitude. Example: locationY 37566500 gives latitude
            // 37.5665. If either value is 0, no position is derived, but hasBusStop stays true.
            if (busStopItem?.locationX != 0 && busStopItem?.locationY != 0) {
                busStopItem?.latitude = busStopItem!!.locationY / 1_000_000.0
                busStopItem?.longtitude = busStopItem!!.locationX / 1_000_000.0
                busStopLatLng = DoppelLatLng(
                    busStopItem!!.latitude, // 위도
                    busStopItem!!.longtitude  // 경도
                )
                viewModel.selectedBusStop = busStopItem
            }
        }


        // Inflated with no parent; the fragment manager attaches the returned root. The initial
        // radius is the "500m" entry, and the bike option is enabled only when a bus stop was
        // given.
        binding = DataBindingUtil.inflate<NearbySearchFragmentBinding>(
            inflater, R.layout.nearby_search_fragment, null, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setBindingLifecycleOwner(viewLifecycleOwner)
            setNearbySearchViewModel(viewModel)
            setMiniViewModel(this@NearbySearchFragment.vm)
            setRadius(RADIUS_ITEMS[1])
            setBikeEnabled(hasBusStop)
            setBusStop(busStopItem)

        }


        // The adapter gets the stop, which may be null. Item change animations are turned off, and
        // the list is marked fixed-size so content changes do not trigger a relayout of the
        // RecyclerView itself.
        listAdapter = PlaceListAdapter(vm, data, busStopItem)
        binding.resultList.run {
            RecyclerViewScrollUtil.disableChangeAnimations(this)
            setHasFixedSize(true)
            adapter = listAdapter
        }


        // 카테고리 레이아웃 추가
        val categoryLayout = binding.categoryLayout
        val categories = NearbySearchCategoryData.categories
        // Adds one 32dp-high button per category. The first gets an 8dp left margin and the rest
        // 4dp, and the last also gets an 8dp right margin. Example: with three categories, the
        // left margins are 8, 4 and 4dp, with 8dp after the last. Each button's clicks go to the
        // layout's listener, and the layout reports selections to this fragment.
        categories.forEachIndexed { index, category ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                32f.dpToPx(categoryLayout.context)
            )
            params.leftMargin = (if (index == 0) 8f else 4f).dpToPx(categoryLayout.context)
            if (index == categories.size - 1) {
                params.rightMargin = 8f.dpToPx(categoryLayout.context)
            }
            val buttonContext = categoryLayout.context
            val categoryButton = CategoryButton(buttonContext, null, 0).apply {
                gravity = Gravity.CENTER
                setSingleLine(true)
                textSize = 13f
                includeFontPadding = false
                setTextColor(
                    AppCompatResources.getColorStateList(
                        buttonContext,
                        R.color.selector_location_category_text
                    )
                )
                setPadding(12f.dpToPx(buttonContext), 0, 12f.dpToPx(buttonContext), 0)
                setOnClickListener(this)
                this.category = category
                selectListener = categoryLayout.listener
            }
            categoryLayout.addView(categoryButton, params)
        }
        binding.categoryLayout.onCategorySelectedListener = this

        // locationButton is nullable here, and a missing button leaves locationButton null. A tap
        // runs RequestLocationAction for this fragment.
        locationButton = binding.locationButton?.apply {
            setOnClickListener { RequestLocationAction(this@NearbySearchFragment).invoke() }
        }

        // Bottom Sheet 설정
        behavior = BottomSheetBehavior.from<View>(binding.frameContainer).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            isHideable = false
            isDraggable = true
            expandedOffset =
                resources.getDimensionPixelSize(R.dimen.near_search_bottom_sheet_expanded_offset)
            addBottomSheetCallback(NearbySearchBottomSheetCallback(viewModel))
        }

        // The listener is set before bikeTabAdapter is assigned below. This works because the
        // adapter is only read when a brand button is clicked.
        binding.bikeToggle.onBikeButtonClickListener = object : BikeToggleButton.OnBikeButtonClickListener {
            override fun onBrandClicked(brand: String, isChecked: Boolean) {

                // The station list is rebuilt for the brand. Checking appends that brand's
                // stations from the fragment's full places list after the entries already shown;
                // unchecking removes them. A page fragment that has not been created yet is not
                // found and is skipped.
                val fragment = bikeTabAdapter.fragment.childFragmentManager.fragments
                    .firstOrNull { it is BikeStationListFragment } as? BikeStationListFragment
                // A page fragment that has not been created yet is not found and is skipped.
                // Checking a brand appends that brand's places from the full list places to the shown
                // list, and unchecking removes them.
                fragment?.let {

                    val currentPlaces = it.adapter.currentList

                    val newList = if (isChecked) {
                        val allBikePlaces = it.places
                        val brandPlaces = allBikePlaces.filter { place ->
                            place.bikeStation?.brand == brand
                        }

                        val updatedList = ArrayList<Place>()

                        updatedList.addAll(currentPlaces)
                        updatedList.addAll(brandPlaces)

                        updatedList
                    } else {
                        currentPlaces.filterNot { place ->
                            place.bikeStation?.brand == brand
                        }
                    }


                    it.adapter.submitList(newList)
                }

                // Does the same for parked bicycles, matching on bicycleInfo.bicycle.brand instead
                // of the station's brand.
                val bicycleFragment = bikeTabAdapter.fragment.childFragmentManager.fragments
                    .firstOrNull { it is BicycleListFragment } as? BicycleListFragment
                bicycleFragment?.let {

                    val currentPlaces = it.adapter.currentList

                    val newList = if (isChecked) {
                        val allBicyclePlaces = it.places
                        val brandPlaces = allBicyclePlaces.filter { place ->
                            place.bicycleInfo?.bicycle?.brand == brand
                        }

                        val updatedList = ArrayList<Place>()

                        updatedList.addAll(currentPlaces)
                        updatedList.addAll(brandPlaces)

                        updatedList
                    } else {
                        currentPlaces.filterNot { place ->
                            place.bicycleInfo?.bicycle?.brand == brand
                        }
                    }

                    it.adapter.submitList(newList)
                }

                // Map markers follow the same brand choice as the lists. A marker matches through
                // either its station brand or its bicycle brand, so both kinds are shown or hidden
                // together.
                if (isChecked) {

                    for (marker in markers.filter { it.hasBrand(brand) }) {
                        marker.isVisible = true
                    }
                } else {

                    for (marker in markers.filter { it.hasBrand(brand) }) {
                        marker.isVisible = false
                    }

                }

            }
        }

        // 어댑터 초기화
        bikeTabAdapter = BikeFragmentStateAdapter(this)
        binding.viewPager.adapter = bikeTabAdapter

        // Keeps one page on each side of the current page alive. A neighbouring list fragment
        // therefore stays in childFragmentManager while it is off screen.
        binding.viewPager.offscreenPageLimit = 1


        // TabLayout + ViewPager2 연동 및 커스텀 뷰 설정
        binding.tabLayout.addOnTabSelectedListener(NightBusFragment.NightBusTabListener())

        // Tab titles are taken by position from tabItemList, so that list must have an entry for
        // every pager page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = bikeTabAdapter.tabItemList[position].title
        }.attach()


        return binding.root
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 검색결과 표시
        viewModel.categorySearchResult.observe(
            viewLifecycleOwner,
            Observer(SearchResultObserver(this))
        )

        viewModel.nearBusStopsSearchResult.observe(
            viewLifecycleOwner,
            Observer { NearbySearchResultHandler(this).invoke(it) }
        )
        viewModel.bikeStationInfoLive.observe(
            viewLifecycleOwner,
            Observer(BikeStationSelectObserver(this))
        )

        // A null brand list is ignored. Each non-null list replaces the dialog's brands and shows
        // the dialog again.
        viewModel.kickboardBrandsLive.observe(
            viewLifecycleOwner,
            Observer { brands -> brands?.let { filterDialog.value.apply { this.brands = it }.show() } }
        )


        // collectRecommendMarkers runs only while the view is at least STARTED. It is cancelled on
        // stop and started again from the beginning on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectRecommendMarkers()
            }
        }

    }

    /**
     * Pairs with onResume, so onLocationChanged is not called while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        LocationUpdater.removeListener(this)
    }


    override fun onResume() {
        super.onResume()
        // The host activity's ad container is made visible again every time this screen resumes.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.apply {
            visibility = View.VISIBLE
        }
        // Registers for location updates each time the fragment resumes. The first update after
        // resuming refreshes userLatLng and the view model's currentLocation.
        LocationUpdater.addListener(requireContext(), this)
    }

    /**
     * Maps each callback name used by the view model to the object that handles it. Nearly all
     * handlers take this fragment and act on its state; "back" instead dispatches through vm.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.registerCallback("back", DispatchFunction(vm, 0))
        vm.registerCallback("search", NearbyLocationFunction(this))
        vm.registerCallback("distance", RadiusDialogFunction(this))
        vm.registerCallback("aroundBus", MiniAction(this, vm))
        vm.registerCallback("nearBusStop", NearbySearchSearchFunction(this))
        vm.registerCallback("station", NearbySearchResultFunction(this))
        vm.registerCallback("busArriveInfo", ShowStopDetailFunction(this))
        vm.registerCallback("departure", NearbyRouteSearchFunction(this))
        vm.registerCallback("arrival", RouteSearchFunction(this))
        vm.registerCallback("walkPath", NearbySearchTrigger(this))
        vm.registerCallback("dial", NearbySearchToastFunction(this))
        vm.registerCallback("list", PlaceSelectionFunction(this))
        vm.registerCallback("bikeInfoLink", NearbyWebsiteFunction(this))
        vm.registerCallback("bikeAppLink", BikeBrandOpenFunction(this))
        vm.registerCallback("bikeQRCode", BikeQrCodeFunction(this))
        vm.registerCallback("kickboardAppLink", KickboardAppLaunchFunction(this))
        vm.registerCallback("kickboardQRCode", QrCodeFunction(this))
        vm.registerCallback("kickboardFilter", KickboardBrandsLoader(this))
    }

    override fun initialize(manager: FragmentManager, args: Array<out Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    /**
     * With a bus stop position, it centres on the stop and performs a click on the first category
     * button, the same path a user tap takes, so a search runs at once. It then publishes the stop
     * as locationFlow. Without a position, it requests location permission and passes
     * NearbyRadiusDialogInvoker as the callback.
     */
    override fun setupContent() {
        if (busStopLatLng != null) {
            map?.locationIcon?.setVisible(true)
            binding.frameContainerThird.visibility = View.GONE
            moveCamera(busStopLatLng!!.toLatLng())

            binding.categoryLayout.getChildAt(0)?.performClick()
            viewModel.locationFlow.value =
                DoppelLatLng(busStopLatLng!!.latitude, busStopLatLng!!.longitude)
        } else {
            binding.frameContainerSecond.visibility = View.GONE
            PermissionHelper.requestPermissionFromFragment(
                this,
                PermissionType.LOCATION, { NearbyRadiusDialogInvoker(this).invoke() }
            )
        }
    }


    /**
     * Runs the base behaviour first, then picks an action from the marker data. Bike stations
     * request station info by id, and the result arrives through the bikeStationInfoLive observer.
     * Other places are bound to the layout along with userLatLng. A CmsPlace opens
     * RecommendedPlaceActivity.
     */
    override fun showInfoWindow(marker: InvMarker, data: Any?) {
        super.showInfoWindow(marker, data)
        if (data is Place) {
            when (data.type) {
                Place.Type.BIKE_STATION -> {
                    data.bikeStation?.id?.let { stationId ->
                        viewModel.getBikeStationInfo(stationId)
                    }
                }

                else -> {
                    binding.setPlace(data)
                    binding.setLatLng(userLatLng)
                    // Applies the new place and location to the views right away, rather than
                    // waiting for the next frame.
                    binding.executePendingBindings()
                }
            }
        } else if (data is CmsPlace) {
            RecommendedPlaceActivity.Launcher.start(
                requireActivity(),
                NavigationParams.RecommendedPlace(data)
            )
        }
    }
}

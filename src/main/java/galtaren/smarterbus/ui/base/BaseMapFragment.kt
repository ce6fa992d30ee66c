/*
 * Hosts a map screen. It adds or reuses a child map fragment, configures the map once it is ready,
 * builds a cluster manager for MarkerTag items and then hands control to subclasses through
 * setupContent. Plain markers live in the markers list and are attached directly to the map.
 * Cluster items are loaded in the background by addMarkerAsync and drawn by the cluster manager's
 * render callbacks. selectedMarker and pendingItemData hold the highlighted plain marker and
 * cluster item, so their normal icons can be restored on the next selection or map click.
 */
package galtaren.smarterbus.ui.base

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraUpdate
import com.talrevia.mapsdk.maps.FusedLocationProvider
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.InvMapFragment
import com.talrevia.mapsdk.maps.InvMapOptions
import com.talrevia.mapsdk.maps.OnMapReadyCallback
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.talrevia.mapsdk.style.clustering.Cluster
import com.talrevia.mapsdk.style.clustering.ClusterManager
import com.talrevia.mapsdk.style.clustering.DefaultClusterIconGenerator
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvInfoWindow
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvMarkerIcons
import com.talrevia.mapsdk.style.shapes.InvMarkerOptions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.ClusterItemData
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.ui.view.LocationButton
import galtaren.smarterbus.utils.BitmapUtil
import com.talrevia.mapsdk.intDpToPx
import com.talrevia.mapsdk.MarkerClickListener

/**
 * Abstract base for map screens; subclasses must implement setupContent, and every listener
 * interface listed here is registered in onMapReady.
 */
abstract class BaseMapFragment: Fragment(),
    OnMapReadyCallback,
    InaviMap.OnCameraChangeListener,
    InaviMap.OnCameraIdleListener,
    CameraUpdate.FinishCallback,
    InaviMap.OnMapClickListener,
    ClusterManager.OnClickListener<MarkerTag>,
    ClusterManager.OnRenderListener<MarkerTag> {
    /**
     * Null until onMapReady runs; every use goes through a safe call, so camera and marker calls
     * made earlier silently do nothing.
     */
    var map: InaviMap? = null
    var infoWindow: InvInfoWindow? = null
    /**
     * Only cleared in this class; its icon is restored only when its tag is a MarkerTag.
     */
    var selectedMarker: InvMarker? = null
    var locationButton: LocationButton? = null
    var isTrackingActive = false
    var clusterManager: ClusterManager<MarkerTag>? = null
    /**
     * Plain markers placed by addMarker; clearNonPersistentMarkers and removeMarkers detach them
     * from the map and drop them from this list.
     */
    val markers = arrayListOf<InvMarker>()
    /**
     * Every tag whose bitmaps loaded in addMarkerAsync, including those filtered out of the
     * cluster manager by brand.
     */
    val markerTags = arrayListOf<MarkerTag>()
    /**
     * Lazy, so the provider is only created when onMapReady first reads it.
     */
    private val locationProvider: FusedLocationProvider by lazy { FusedLocationProvider(this, 1001) }
    /**
     * Last seen zoom; onCameraChange compares against it to detect a zoom change, so a first
     * camera event at any zoom other than 15.0 fires onZoomChanged.
     */
    var currentZoom = 15.0
    /**
     * Kept in a field so onDestroy can remove the same listener instance it registered.
     */
    private val userTrackingListener = InaviMap.OnUserTrackingModeChangedListener { mode ->
        locationButton?.mode = mode
    }
    var extraShape: InvMarker? = null
    /**
     * The cluster item currently shown with its selected icon, paired with its render options so
     * the normal icon can be put back later.
     */
    var pendingItemData: ClusterItemData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses a map fragment already restored by the child fragment manager, so recreating the
        // view does not stack a second map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapLayout) as? InvMapFragment
            ?: InvMapFragment.newInstance(
                InvMapOptions().textureViewMode(true)
            ).also {
                childFragmentManager.beginTransaction()
                    .add(R.id.mapLayout, it)
                    .commitAllowingStateLoss()
            }

        // The map fragment calls back into onMapReady on this fragment.
        mapFragment.getMapAsync(this)
    }

    // Called once the map and the cluster manager are ready
    abstract fun setupContent()

    final override fun onMapReady(inaviMap: InaviMap) {
        inaviMap.uiSettings.isLocationButtonVisible = false
        inaviMap.uiSettings.isCompassVisible = false
        inaviMap.uiSettings.isZoomControlVisible = false
        inaviMap.uiSettings.isRotateGesturesEnabled = false

        inaviMap.locationIcon.setCircleColor(Color.TRANSPARENT)
        inaviMap.locationIcon.image = InvImage(R.drawable.ic_current_position)
        inaviMap.locationIcon.imageTracking = InvImage(R.drawable.ic_current_position_2)
        inaviMap.locationIcon.imageTrackingCompass = InvImage(R.drawable.ic_current_position_3)

        inaviMap.locationProvider = locationProvider

        inaviMap.addOnCameraChangeListener(this)
        inaviMap.addOnCameraIdleListener(this)
        inaviMap.setOnMapClickListener(this)

        // Assigned before the cluster manager is built and before setupContent, since both go
        // through map.
        this.map = inaviMap

        this.clusterManager = ClusterManager<MarkerTag>(requireContext(), inaviMap).apply {
            setOnClickListener(this@BaseMapFragment)
            setOnRenderListener(this@BaseMapFragment)
            // Starting values; onCameraChange replaces the max distance on every camera move.
            setMinClusteringCount(6)
            setMaxDistanceBetweenItems(100)
            setClusterIconGenerator(
                DefaultClusterIconGenerator.withColors(
                    requireContext(),
                    listOf(Color.parseColor("#cc00bd60")),
                    listOf(1)
                )
            )
        }

        map?.addOnUserTrackingModeChangedListener(userTrackingListener)

        // Runs last, so subclasses find the map, listeners and cluster manager in place.
        setupContent()
    }

    final override fun onDestroy() {
        map?.removeOnUserTrackingModeChangedListener(userTrackingListener)

        super.onDestroy()
    }

    /**
     * A tap on empty map closes the info window and restores the normal icons of any selected
     * marker or item.
     */
    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        infoWindow?.setMap(null)
        infoWindow = null

        resetSelectedMarker()
    }

    open fun onZoomChanged(zoom: Double) {}

    /**
     * Example: moving from zoom 15.0 to 16.0 calls onZoomChanged(16.0), stores 16.0 and sets max
     * distance 1 because 16.0 >= 15.5; zooming out to 14.8 sets it back to 100.
     */
    final override fun onCameraChange(reason: Int) {
        map?.cameraPosition?.let { cameraPosition ->
            if (currentZoom != cameraPosition.zoom) {
                onZoomChanged(cameraPosition.zoom)
            }

            currentZoom = cameraPosition.zoom

            val maxDistance = when (currentZoom >= 15.5){
                true -> 1
                false -> 100
            }
            clusterManager?.setMaxDistanceBetweenItems(maxDistance)

            onCameraTargetChanged(cameraPosition.target)
        }
    }

    final override fun onCameraUpdateFinish() {}

    override fun onCameraIdle() {}

    open fun onMarkerClick(marker: InvMarker){}
    open fun onCameraTargetChanged(position: LatLng){}

    fun findMarker(predicate: (InvMarker) -> Boolean): InvMarker? {
        return markers.find(predicate)
    }

    /**
     * Every marker added here gets a click listener, unlike a direct addMarker call, which
     * defaults to non-clickable.
     */
    fun addMarkers(markers: ArrayList<InvMarker>) {
        markers.forEach {
            addMarker(it, true)
        }
    }

    @JvmOverloads
    fun addMarker(marker: InvMarker, clickable: Boolean = false) {
        // Attaches the marker and its info window to the current map; if map is still null both
        // stay detached but the marker is still tracked.
        marker.map = map
        marker.infoWindow?.map = map
        // Only markers tagged with a MarkerTag get their icon replaced by the tag's normal icon.
        marker.tag.let {
            if (it is MarkerTag)
                marker.setIconImage(createMarkerImage(it.icon.normalIcon, null))
        }

        if(clickable) marker.setOnClickListener(MarkerClickListener(this))
        markers.add(marker)
    }

    fun clearNonPersistentMarkers(){
        // filter builds a separate list first, so removing from markers inside forEach does not
        // modify the list being iterated. Markers without a MarkerTag give null, not false, and
        // are kept.
        markers.filter { (it.tag as? MarkerTag)?.persistent == false }.forEach {
            it.map = null
            markers.remove(it)
        }
        // All cluster items are cleared regardless of their persistent flag.
        clusterManager?.clearItems()
        // clear extra shape
        extraShape?.map = null
    }

    fun removeMarkers(list: ArrayList<InvMarker>) {
        list.forEach {
            this.markers.remove(it)
            it.map = null
        }
    }

    /**
     * Falls back from the default icon to the selected icon, then to the library's red marker when
     * neither yields a bitmap.
     */
    fun createMarkerImage(defaultIcon: Icon?, selectedIcon: Icon?): InvImage {
        val bitmap = defaultIcon?.getBitmap(context)
            ?: selectedIcon?.getBitmap(context)
            ?: return InvMarkerIcons.RED
        return InvImage(bitmap)
    }

    /**
     * A null latLng yields a null update, and applyCameraUpdate then does nothing; a null zoom
     * moves only the target and keeps the zoom.
     */
    fun moveCamera(latLng: LatLng?, zoom: Double? = null, animation: Boolean = true) {
        val cameraUpdate = latLng?.let {
            zoom?.let {
                CameraUpdate.targetTo(latLng, zoom)
            } ?: run {
                CameraUpdate.targetTo(latLng)
            }
        }.apply {
            if(animation) {
                this?.setAnimationType(CameraAnimationType.Fly, 800)
            }
        }

        applyCameraUpdate(cameraUpdate)
    }

    fun fitBounds(bounds: LatLngBounds) {
        // Fits the bounds with 100 passed as the padding, animated the same way as moveCamera.
        val cameraUpdate = CameraUpdate.fitBounds(bounds, 100)
            .setAnimationType(CameraAnimationType.Fly, 800)

        applyCameraUpdate(cameraUpdate)
    }

    fun applyCameraUpdate(cameraUpdate: CameraUpdate?) {
        cameraUpdate?.let {
            map?.moveCamera(cameraUpdate)
            // The finish callback points at onCameraUpdateFinish, which is empty here and final,
            // so subclasses cannot react to it.
            cameraUpdate.setFinishCallback(this)
        }
    }

    /**
     * Default only centers the camera on the marker; subclasses override this to show their own
     * content.
     */
    open fun showInfoWindow(marker: InvMarker, data: Any?) {
        moveCamera(marker.position)
    }

    fun getCameraPosition() = map?.cameraPosition

    /**
     * Both bitmaps load off the main thread, and the empty exception handler discards any failure.
     * If either bitmap is null the item is dropped without notice. Normal icons are 26x26 dp and
     * selected icons 30x46 dp.
     */
    fun addMarkerAsync(marker: InvMarker, markerTag: MarkerTag, markerImageUrl: String?, selectedMarkerImageUrl: String?) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            val markerImage = BitmapUtil.getBitmap(context, markerImageUrl, requireContext().intDpToPx(26), requireContext().intDpToPx(26))
            val selectedMarkerImage = BitmapUtil.getBitmap(context, selectedMarkerImageUrl, requireContext().intDpToPx(30), requireContext().intDpToPx(46))
            if(markerImage == null || selectedMarkerImage == null) return@launch

            markerTag.icon = MarkerImage(
                normalIcon = Icon(markerImage),
                selectedIcon = Icon(selectedMarkerImage)
            )
            markerTag.latLng = marker.position

            // Lists and cluster manager are only touched on the main thread.
            withContext(Dispatchers.Main) {
                markerTags.add(markerTag)
                // The preference holds brand names separated by commas; for example "A,B" keeps
                // items whose Place brand is A or B out of the cluster. A missing value splits to
                // a single empty string, and a null brand never matches, so such items are added.
                // With no context the list is null and the item is not clustered.
                val unselectedKickboardBrands = context
                    ?.let { context ->
                        PreferenceManager.getDefaultSharedPreferences(context)
                            .getString("unselected_kickboard_brands", "")
                    }
                    ?.split(",")
                    ?.toList()

                if (unselectedKickboardBrands != null && !unselectedKickboardBrands.contains(
                        (markerTag.data as? Place)?.kickboardInfo?.brand?.name
                    )
                ) {
                    clusterManager?.addItem(markerTag)
                }
            }
        }
    }

    /**
     * Zooms one level in, centered on the cluster; returning false leaves the click unconsumed.
     */
    final override fun onClusterClick(cluster: Cluster, markerOptions: InvMarkerOptions): Boolean {
        moveCamera(cluster.position, currentZoom + 1)
        return false
    }

    final override fun onRenderCluster(cluster: Cluster, markerOptions: InvMarkerOptions) {
        markerOptions.setPosition(cluster.position)
    }

    /**
     * Restores the previous selection, zooms in to at least 16, swaps in the selected icon above
     * other items, records the item as pending and opens its info window.
     */
    final override fun onClusterItemClick(markerTag: MarkerTag, markerOptions: InvMarkerOptions): Boolean {
        // 기존 셀렉트 마커 원래대로
        (selectedMarker?.tag as? MarkerTag)?.let {
            selectedMarker?.setIconImage(createMarkerImage(it.icon.normalIcon, null))
            selectedMarker?.zIndex = 0
        }

        // 클릭하기 직전의 마커를 복원
        pendingItemData?.let { data ->
            data.markerTag?.icon?.normalIcon?.getBitmap(context)?.let {
                pendingItemData?.markerOption?.setIconImage(InvImage(it))
                pendingItemData?.markerOption?.setZIndex(0)
            }
        }

        // Example: at zoom 14 the camera jumps to 16, while at 16.5 it stays put.
        if(currentZoom < 16) applyCameraUpdate(CameraUpdate.zoomTo(16.0))

        markerTag.icon.selectedIcon?.getBitmap(context)?.let {
            markerOptions.setIconImage(InvImage(it))
            markerOptions.setZIndex(1)
        }

        pendingItemData = ClusterItemData(markerTag, markerOptions)
        // The InvMarker here is never added to the map; it only carries the item's position to
        // showInfoWindow.
        showInfoWindow(InvMarker(markerOptions.getPosition()), markerTag.data)
        return true
    }

    final override fun onRenderClusterItem(
        markerTag: MarkerTag,
        markerOptions: InvMarkerOptions
    ) {
        // Each render copies the item's position and normal icon, so a selected icon set on the
        // options lasts only until the item is rendered again.
        markerOptions.setPosition(markerTag.position)

        markerTag.icon.normalIcon.getBitmap(context)?.let {
            markerOptions.setIconImage(InvImage(it))
        }
    }

    fun isTracking(): Boolean {
        return map?.userTrackingMode == UserTrackingMode.Tracking || map?.userTrackingMode == UserTrackingMode.TrackingCompass
    }

    fun resetSelectedMarker() {
        (selectedMarker?.tag as? MarkerTag)?.let {
            selectedMarker?.setIconImage(createMarkerImage(it.icon.normalIcon, null))
            selectedMarker?.zIndex = 0
            selectedMarker = null
        }

        // The pending item gets its normal icon back but keeps its z-index and stays recorded in
        // pendingItemData.
        pendingItemData?.let { data ->
            data.markerTag.icon.normalIcon.getBitmap(context)?.let {
                pendingItemData?.markerOption?.setIconImage(InvImage(it))
            }
        }

        extraShape?.map = null
    }

    /**
     * Defaults to true; subclasses can override it.
     */
    open fun shouldUpdateMarkers(): Boolean = true
}

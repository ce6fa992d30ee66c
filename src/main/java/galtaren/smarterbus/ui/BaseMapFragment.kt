/*
 * Base fragment for the app's map screens. It finds or adds a child map fragment, and once the map
 * is ready it sets up UI settings, the location icon and provider, camera and click listeners, and
 * a cluster manager, then calls setupMapContent for subclasses. Markers added directly are kept in
 * the markers list, while clustered markers go through the cluster manager, whose render and click
 * callbacks swap between normal and selected icons. Camera moves go through moveCameraTo and
 * applyCameraUpdate, and each camera change updates currentZoom and the cluster spacing and calls
 * the subclass hooks. inaviMap stays null until onMapReady, so before then its null-checked uses
 * skip the map work.
 */
package galtaren.smarterbus.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.talrevia.mapsdk.g52
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.talrevia.mapsdk.jj1
import com.talrevia.mapsdk.maps.CameraAnimationType
import com.talrevia.mapsdk.maps.CameraPosition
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
import com.talrevia.mapsdk.u41
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.vj
import com.talrevia.mapsdk.yj
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.map.ClusterItemData
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.ui.view.LocationButton
import galtaren.smarterbus.utils.ImageLoader
import galtaren.smarterbus.utils.toDoppelLatLng
import galtaren.smarterbus.utils.toLatLng

/**
 * Subclasses must implement setupMapContent and may override the open hooks; several of the map,
 * camera and cluster callbacks are final here.
 */
abstract class BaseMapFragment : vj(), OnMapReadyCallback, CameraUpdate.FinishCallback,
    InaviMap.OnCameraChangeListener, InaviMap.OnCameraIdleListener, InaviMap.OnMapClickListener,
    ClusterManager.OnRenderListener<MarkerTag>, ClusterManager.OnClickListener<MarkerTag> {

    /**
     * Assigned in onMapReady and null until then.
     */
    var inaviMap: InaviMap? = null
    var locationEnabled = false

    /**
     * Detached from the map by resetSelectedMarker and clearNonPersistentMarkers.
     */
    var currentMarker: InvMarker? = null
    /**
     * Detached and cleared on a map click; addMarker attaches it to the map again each time a
     * marker is added.
     */
    var infoWindow: InvInfoWindow? = null

    var clusterManager: ClusterManager<MarkerTag>? = null
    /**
     * Holds the last clicked cluster item together with its marker options, so the next click or a
     * reset can restore its normal icon.
     */
    var selectedItemData: ClusterItemData? = null
    /**
     * Markers added directly through addMarker, outside clustering; removeMarkers and
     * clearNonPersistentMarkers keep this list in step with the map.
     */
    val markers = ArrayList<InvMarker>()
    /**
     * addMarkerAsync appends every tag whose icons loaded, even when its brand is filtered out;
     * this class only appends to the list.
     */
    val pendingTags = ArrayList<MarkerTag>()

    var selectedMarker: InvMarker? = null
    /**
     * Setting a button installs a click listener that passes a lambda to jj1.b with
     * PermissionType.LOCATION; the lambda advances the tracking mode only when
     * canChangeTrackingMode returns true.
     */
    var customLocationButton: LocationButton? = null
        set(value) {
            field = value
            value?.setOnClickListener {
                jj1.b(this@BaseMapFragment, PermissionType.LOCATION) {
                    if (canChangeTrackingMode()) setNextUserTrackingMode()
                }
            }
        }

    /**
     * Created on first use, in onMapReady, with this fragment and the value 1001.
     */
    private val _locationProvider by lazy {
        FusedLocationProvider(
            this,
            1001
        )
    }

    /**
     * Last zoom seen by onCameraChange, starting at 15.0; cluster clicks zoom in one step from it,
     * and item clicks compare it with 16.
     */
    var currentZoom = 15.0
    /**
     * Added to the map in onMapReady and removed in onDestroy.
     */
    val trackingModeListener = yj(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A map fragment already in R.id.mapLayout, for example one restored by the fragment
        // manager, is reused, so a new one in texture view mode is added only when none is found.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapLayout) as? InvMapFragment
            ?: InvMapFragment.newInstance(InvMapOptions().textureViewMode(true)).also {
            childFragmentManager.beginTransaction().apply {
                add(R.id.mapLayout, it)
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // at the risk of the transaction being lost on restore.
                commitAllowingStateLoss()
            }
        }
        mapFragment.getMapAsync(this@BaseMapFragment)
    }

    /**
     * Final, so the setup order stays fixed; subclasses extend it through setupMapContent, which
     * runs last.
     */
    final override fun onMapReady(inaviMap: InaviMap) {
        inaviMap.uiSettings.apply {
            // The built-in location button is hidden; tracking changes come through
            // customLocationButton instead.
            isLocationButtonVisible = false
            isCompassVisible = false
            isZoomControlVisible = false
            isRotateGesturesEnabled = false
        }

        inaviMap.locationIcon.apply {
            // A color int of 0 is fully transparent in Android's ARGB encoding.
            circleColor = 0
            setImage(InvImage(R.drawable.ic_current_position))
            setImageTracking(InvImage(R.drawable.ic_current_position_2))
            setImageTrackingCompass(InvImage(R.drawable.ic_current_position_3))
        }
        inaviMap.setLocationProvider(_locationProvider)

        inaviMap.run {
            addOnCameraChangeListener(this@BaseMapFragment)
            addOnCameraIdleListener(this@BaseMapFragment)
            setOnMapClickListener(this@BaseMapFragment)
        }

        this.inaviMap = inaviMap

        clusterManager = ClusterManager<MarkerTag>(requireContext(), inaviMap).apply {
            setOnClickListener(this@BaseMapFragment)
            setOnRenderListener(this@BaseMapFragment)
            // The 100 set here is only a starting value: onCameraChange sets 1 at zoom 15.5 or
            // above and 100 below.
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

        this.inaviMap?.addOnUserTrackingModeChangedListener(trackingModeListener)

        // Runs last, so subclasses can rely on inaviMap and clusterManager already being set.
        setupMapContent()
    }

    /**
     * Picks one update. latLng with distance fits a box, latLng with zoom uses targetTo(latLng,
     * zoom), and latLng alone uses targetTo(latLng). bounds is used only when latLng is null, and
     * with neither nothing happens. For example, latLng with zoom 17.0 gives targetTo(latLng,
     * 17.0) with the Fly animation at 800.
     */
    fun moveCameraTo(
        latLng: LatLng? = null,
        bounds: LatLngBounds? = null,
        zoom: Double? = null,
        distance: Int? = null,
        animate: Boolean = true,
    ) {
        if (latLng != null) {
            val cameraUpdate = if (distance != null) {
                // Fit a box spanning the given distance around the point, along the map's longer side
                val center = latLng.toDoppelLatLng()
                val map = inaviMap
                // With no map the portrait bearings are used; a square map counts as landscape.
                val isPortrait = map == null || map.width < map.height

                // Portrait uses bearings 90 and 270, landscape 0 and 180, each with the same
                // distance from the center.
                val bearingSw = if (isPortrait) 270.0 else 180.0
                val bearingNe = if (isPortrait) 90.0 else 0.0

                val sw = u41.a(center, distance.toDouble(), bearingNe)
                val ne = u41.a(center, distance.toDouble(), bearingSw)

                CameraUpdate.fitBounds(
                    LatLngBounds.Builder()
                        .include(sw.toLatLng())
                        .include(ne.toLatLng())
                        .build()
                )
            } else if (zoom == null) {
                CameraUpdate.targetTo(latLng)
            } else {
                CameraUpdate.targetTo(latLng, zoom)
            }.apply {
                // Only the latLng updates can be animated; the bounds branch below ignores
                // animate.
                if (animate) setAnimationType(CameraAnimationType.Fly, 800)
            }

            applyCameraUpdate(cameraUpdate)
        } else if (bounds != null) {
            applyCameraUpdate(CameraUpdate.fitBounds(bounds))
        }
    }

    /**
     * Unlike the bounds branch of moveCameraTo, this always animates and passes 100 as the second
     * fitBounds argument.
     */
    fun animateToBounds(bounds: LatLngBounds) {
        applyCameraUpdate(
            CameraUpdate.fitBounds(bounds, 100).setAnimationType(CameraAnimationType.Fly, 800)
        )
    }

    /**
     * A null update is ignored; otherwise this fragment is set as the finish callback, and its
     * onCameraUpdateFinish does nothing.
     */
    fun applyCameraUpdate(cameraUpdate: CameraUpdate?) {
        if (cameraUpdate != null) {
            inaviMap?.moveCamera(cameraUpdate)
            cameraUpdate.setFinishCallback(this@BaseMapFragment)
        }
    }

    fun getCurrentCameraPosition(): CameraPosition? = inaviMap?.cameraPosition

    /**
     * False for None, for NoTracking and when there is no map.
     */
    fun isUserTracking(): Boolean =
        inaviMap?.userTrackingMode == UserTrackingMode.Tracking ||
            inaviMap?.userTrackingMode == UserTrackingMode.TrackingCompass

    final override fun onCameraUpdateFinish() {}

    /**
     * onZoomChanged fires only when the zoom differs from the last value, and before currentZoom
     * is updated, so a subclass that reads currentZoom there still sees the old zoom. Cluster
     * spacing: 15.4 keeps 100, 15.6 sets 1. onCameraTargetChanged runs on every change.
     */
    final override fun onCameraChange(reason: Int) {
        inaviMap?.cameraPosition?.let {
            val zoom = it.zoom
            if (currentZoom != zoom) onZoomChanged(zoom)

            currentZoom = zoom
            clusterManager?.setMaxDistanceBetweenItems(if (zoom >= 15.5) 1 else 100)
            onCameraTargetChanged(it.target)
        }
    }

    override fun onCameraIdle() {}

    /**
     * A map tap closes the info window and puts the selected marker back to its normal icon.
     */
    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        infoWindow?.setMap(null)
        infoWindow = null
        resetSelectedMarker()
    }

    /**
     * Zooms one level in toward the cluster, for example from 14.0 to 15.0, and returns false.
     */
    final override fun onClusterClick(cluster: Cluster, markerOptions: InvMarkerOptions): Boolean {
        moveCameraTo(
            latLng = cluster.position,
            bounds = null,
            zoom = currentZoom + 1,
            animate = true
        )
        return false
    }

    /**
     * Restores the normal icon and z-index 0 on both the previously selected direct marker and the
     * previously selected cluster item. Then it zooms to 16 if below it, raises this item with its
     * selected icon at z-index 1, records it, calls focusOnMarker, and returns true.
     */
    final override fun onClusterItemClick(markerTag: MarkerTag, markerOptions: InvMarkerOptions): Boolean {
        (selectedMarker?.tag as? MarkerTag)?.let {
            selectedMarker?.setIconImage(createIconImage(it.icon.normalIcon))
            selectedMarker?.setZIndex(0)
        }

        selectedItemData?.markerTag?.icon?.normalIcon?.getBitmap(context)?.let {
            selectedItemData?.markerOption?.setIconImage(InvImage(it))
            selectedItemData?.markerOption?.setZIndex(0)
        }

        if (currentZoom < 16) {
            applyCameraUpdate(CameraUpdate.zoomTo(16.0))
        }

        // If selectedIcon is null or gives no bitmap, the item keeps its normal icon but is still
        // recorded as selected.
        markerTag.icon.selectedIcon?.getBitmap(context)?.let {
            markerOptions.setIconImage(InvImage(it))
            markerOptions.setZIndex(1)
        }

        selectedItemData = ClusterItemData(markerTag, markerOptions)
        // The new InvMarker only carries the position and is not added to the map here.
        focusOnMarker(InvMarker(markerOptions.position), markerTag.data)

        return true
    }

    final override fun onRenderCluster(cluster: Cluster, markerOptions: InvMarkerOptions) {
        markerOptions.position = cluster.position
    }

    /**
     * A null bitmap leaves the options' icon unchanged.
     */
    final override fun onRenderClusterItem(markerTag: MarkerTag, markerOptions: InvMarkerOptions) {
        markerOptions.position = markerTag.position
        markerTag.icon.normalIcon.getBitmap(context)?.let {
            markerOptions.setIconImage(InvImage(it))
        }
    }

    /**
     * JvmOverloads gives Java callers a one-argument form in which clickAble is true.
     */
    @JvmOverloads
    fun addMarker(marker: InvMarker, clickAble: Boolean = true) {
        marker.run {
            setMap(inaviMap)
            infoWindow?.setMap(inaviMap)
            (tag as? MarkerTag)?.let { setIconImage(createIconImage(it.icon.normalIcon)) }
            if (clickAble) setOnClickListener(g52(this@BaseMapFragment))
        }
        // The marker is listed even when inaviMap is still null.
        markers.add(marker)
    }

    fun addMarkers(markers: ArrayList<InvMarker>) {
        for (marker in markers) addMarker(marker)
    }

    /**
     * Returns the first match in insertion order, or null.
     */
    fun findMarker(predicate: (InvMarker) -> Boolean): InvMarker? = markers.find(predicate)

    /**
     * Tries the normal icon's bitmap, then the selected icon's, then the library's red marker, so
     * it never returns null; with the default null selectedIcon, a missing normal bitmap goes
     * straight to RED.
     */
    fun createIconImage(normalIcon: Icon?, selectedIcon: Icon? = null): InvImage {
        return normalIcon?.getBitmap(context)?.let { InvImage(it) }
            ?: selectedIcon?.getBitmap(context)?.let { InvImage(it) }
            ?: InvMarkerIcons.RED
    }

    /**
     * Restores the direct selected marker's normal icon and z-index, sets the clustered item's
     * icon back to normal, and detaches currentMarker.
     */
    fun resetSelectedMarker() {
        if (selectedMarker != null) {
            (selectedMarker?.tag as? MarkerTag)?.let {
                selectedMarker?.setIconImage(createIconImage(it.icon.normalIcon))
                selectedMarker?.setZIndex(0)
                selectedMarker = null
            }
        }

        selectedItemData?.markerTag?.icon?.normalIcon?.getBitmap(context)?.let {
            selectedItemData?.markerOption?.setIconImage(InvImage(it))
        }

        currentMarker?.setMap(null)
    }

    /**
     * Each marker is removed from the list and detached; a marker not in the list is still
     * detached.
     */
    fun removeMarkers(removeMarkers: ArrayList<InvMarker>) {
        for (marker in removeMarkers) {
            markers.remove(marker)
            marker.setMap(null)
        }
    }

    final override fun onDestroy() {
        inaviMap?.removeOnUserTrackingModeChangedListener(trackingModeListener)
        super.onDestroy()
    }

    /**
     * Only markers whose tag is a MarkerTag with persistent false are removed. filter builds a new
     * list first, so removing from markers inside the loop is allowed. All cluster items are
     * cleared whether persistent or not.
     */
    fun clearNonPersistentMarkers() {
        for (marker in markers.filter { (it.tag as? MarkerTag)?.persistent == false }) {
            marker.setMap(null)
            markers.remove(marker)
        }
        clusterManager?.clearItems()
        currentMarker?.setMap(null)
    }

    /**
     * Loads both icons on the IO dispatcher, with uv.b sizes from 26 and 26 for the normal icon
     * and 30 and 46 for the selected one. If either load returns null, the marker is dropped. The
     * tag's icons and position are set, and then the lists are changed on the main thread.
     */
    fun addMarkerAsync(
        markerImageUrl: String,
        selectedMarkerImageUrl: String,
        markerTag: MarkerTag,
        marker: InvMarker
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            val icon = ImageLoader().load(
                context,
                markerImageUrl,
                uv.b(requireContext(), 26),
                uv.b(requireContext(), 26)
            )
            val highlightedIcon = ImageLoader().load(
                context,
                selectedMarkerImageUrl,
                uv.b(requireContext(), 30),
                uv.b(requireContext(), 46)
            )
            if (icon == null || highlightedIcon == null) return@launch

            markerTag.setIcon(MarkerImage(Icon(icon), Icon(highlightedIcon)))
            markerTag.setLatLng(marker.position)

            // pendingTags and clusterManager are only changed on the main dispatcher.
            withContext(Dispatchers.Main) {
                pendingTags.add(markerTag)
                // The preference holds comma-separated brand names. With "A,B" stored, a place of
                // brand C is added and one of brand A is not. A tag whose data is not a Place has
                // a null brand and is added. With no context the list is null, and the item is not
                // added.
                val excludedKickboardBrands =
                    context?.let {
                        PreferenceManager.getDefaultSharedPreferences(it)
                            .getString("unselected_kickboard_brands", "")
                    }?.split(",")?.toList()

                // Kickboards of brands the user turned off stay off the map
                if (excludedKickboardBrands?.contains((markerTag.data as? Place)?.kickboardInfo?.brand?.name) == false) {
                    clusterManager?.addItem(markerTag)
                }
            }
        }
    }

    /**
     * Cycles None or NoTracking to Tracking, Tracking to TrackingCompass, and TrackingCompass or
     * any other value to None; with no map the assignment is skipped.
     */
    private fun setNextUserTrackingMode() {
        jj1.b(this, PermissionType.LOCATION) {
            val userTrackingMode = inaviMap?.userTrackingMode
            inaviMap?.userTrackingMode = when (userTrackingMode) {
                UserTrackingMode.None, UserTrackingMode.NoTracking ->
                    UserTrackingMode.Tracking

                UserTrackingMode.Tracking ->
                    UserTrackingMode.TrackingCompass

                UserTrackingMode.TrackingCompass ->
                    UserTrackingMode.None

                else ->
                    UserTrackingMode.None
            }
        }
    }

    /**
     * By default animates to the marker's position with targetTo and no zoom; data is not used
     * here.
     */
    open fun focusOnMarker(marker: InvMarker, data: Any?) {
        moveCameraTo(
            latLng = marker.position,
            bounds = null,
            zoom = null,
            animate = true
        )
    }

    /**
     * Returning false makes customLocationButton clicks do nothing.
     */
    open fun canChangeTrackingMode(): Boolean = true

    /**
     * Called from onMapReady after the map and cluster manager are set up.
     */
    abstract fun setupMapContent()
    open fun onCameraTargetChanged(position: LatLng) {}
    open fun onZoomChanged(zoom: Double) {}
    open fun onMarkerSelected(marker: InvMarker) {}
    open fun onMarkerTagSelected(tag: Any) {}
}

/*
 * Points the nearby-search map camera for a category search after clicking any selected stop
 * marker. With byMyLocation it aims at the current location, sets mapInitialized and posts
 * MyLocationDelayedRunnable 500 ms later on the main looper. Otherwise it aims at the stop
 * location and clears mapInitialized.
 */
package galtaren.smarterbus.ui

import android.os.Handler
import android.os.Looper
import com.talrevia.mapsdk.style.shapes.InvMarker
import kotlin.jvm.internal.Ref
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.utils.LatLngConverter

fun applySearchCamera(
    fragment: NearbySearchFragment,
    selectedStopMarker: Ref.ObjectRef<InvMarker?>,
    categorySearchParam: CategorySearchParam
) {
    // Click the selected stop marker, if there is one
    selectedStopMarker.element?.onClick()
    if (categorySearchParam.byMyLocation) {
        fragment.mapInitialized = true
        val latLng = fragment.currentLocation?.let { LatLngConverter.toLatLng(it) }
        // Zoom falls back to 15.0 when the bound item or its zoom is null.
        val zoom = fragment.binding.s?.item?.zoom ?: 15.0
        BaseMapFragment.moveCamera(fragment, latLng, zoom, 10)
        Handler(Looper.getMainLooper()).postDelayed(MyLocationDelayedRunnable(fragment), 500L)
    } else {
        fragment.mapInitialized = false
        val latLng = fragment.stopLocation?.let { LatLngConverter.toLatLng(it) }
        val zoom = fragment.binding.s?.item?.zoom ?: 15.0
        BaseMapFragment.moveCamera(fragment, latLng, zoom, 26)
    }
}

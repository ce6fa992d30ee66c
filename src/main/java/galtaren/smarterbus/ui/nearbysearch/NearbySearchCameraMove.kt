package galtaren.smarterbus.ui.nearbysearch

import android.os.Handler
import android.os.Looper
import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.utils.toLatLng

suspend fun NearbySearchFragment.moveCameraForCategory(
    marker: InvMarker?,
    param: CategorySearchParam
) {

    param.run {

        // The marker click happens before the camera moves.
        marker?.onClick()

        if (byMyLocation) {

            isMyLocationSearch = true

            // Zoom falls back to 15.0 when r0 or its item is null.
            moveTo(
                location = myLatLng?.toLatLng(),
                zoom = binding.mRadius?.item?.zoom ?: 15.0,
            )

            // Only the my-location branch shows building options, 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed({ showBuildingOptions() }, 500)

        } else {

            isMyLocationSearch = false

            moveTo(
                location = fallbackLatLng?.toLatLng(),
                zoom = binding.mRadius?.item?.zoom ?: 15.0,
            )
        }
    }
}

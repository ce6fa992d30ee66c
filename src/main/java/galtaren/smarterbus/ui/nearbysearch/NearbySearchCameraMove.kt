package galtaren.smarterbus.ui.nearbysearch

import android.os.Handler
import android.os.Looper
import com.talrevia.mapsdk.DispatchRunnable16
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

            isTrackingActive = true

            // Zoom falls back to 15.0 when mRadius or its item is null.
            moveCamera(
                userLatLng?.toLatLng(),
                zoom = binding.mRadius?.item?.zoom ?: 15.0,
            )

            // Only the my-location branch turns on location tracking, 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable16(this@moveCameraForCategory, 2), 500)

        } else {

            isTrackingActive = false

            moveCamera(
                busStopLatLng?.toLatLng(),
                zoom = binding.mRadius?.item?.zoom ?: 15.0,
            )
        }
    }
}

package com.talrevia.mapsdk

import androidx.activity.result.ActivityResultCallback

class LocationPermissionResultCallback(val host : ShelterPresenter) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        val presenter = host
        // Only the fine-location entry decides; any result but true goes to the denied listener.
        when (MapsKtLifecycleTest.getOrDefault(it as Map<String, Boolean>, "android.permission.ACCESS_FINE_LOCATION", false)) {
            true -> presenter.callback?.invoke(presenter.origin, true, false)
            else -> presenter.deniedListener?.onLocationPermissionDenied()
        }
    }
}

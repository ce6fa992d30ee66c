package com.talrevia.mapsdk

import androidx.activity.result.ActivityResultCallback

class LocationPermissionResultCallback(val host : GeolocationPermissionHelper) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(it: Map<String, Boolean>) {
        val presenter = host
        // Only the fine-location entry decides; any result but true goes to the denied listener.
        when (it.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
            true -> presenter.callback?.invoke(presenter.origin, true, false)
            else -> presenter.deniedListener?.showPermissionDeniedDialog()
        }
    }
}

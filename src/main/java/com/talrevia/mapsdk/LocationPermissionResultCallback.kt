/*
 * Handles a multi-permission result: granted fine location calls the helper's callback with its
 * origin, true, false.
 */
package com.talrevia.mapsdk

import androidx.activity.result.ActivityResultCallback

class LocationPermissionResultCallback(val host : GeolocationPermissionHelper) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(results: Map<String, Boolean>) {
        // A missing fine-location key counts as denied and shows the dialog.
        when (results.getOrDefault("android.permission.ACCESS_FINE_LOCATION", false)) {
            true -> host.callback?.invoke(host.origin, true, false)
            else -> host.deniedListener?.showPermissionDeniedDialog()
        }
    }
}

/*
 * Answers a web page's geolocation prompt in a WebView by checking the Android fine-location
 * permission. permissionCallback stores the requesting origin and its callback, then grants at
 * once, denies when a rationale should be shown, or asks for fine and coarse location through
 * permissionLauncher. The launcher is registered while the helper is built, so the helper must be
 * created before the activity starts. LocationPermissionResultCallback receives the helper and so
 * can reach the stored origin and callback.
 */
package com.talrevia.mapsdk

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.GeolocationPermissions
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLocationPermissionCallback
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener

// WebView에서 위치정보 권한 요청

class GeolocationPermissionHelper(val activity: AppCompatActivity) {
    var origin: String? = null
    var callback: GeolocationPermissions.Callback? = null
    var deniedListener: WebViewLocationPermissionDeniedListener? = null

    val permissionCallback = object : WebViewLocationPermissionCallback {
        override fun onPermissionRequest(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            this@GeolocationPermissionHelper.origin = origin
            this@GeolocationPermissionHelper.callback = callback
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The last argument false asks the WebView not to remember this answer, so the
                // next prompt from the page comes through here again.
                callback.invoke(origin, true, false)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // When a rationale would be shown, the page is refused without asking the user;
                // deniedListener is not called on this path.
                callback.invoke(origin, false, false)
            } else {
                permissionLauncher.launch(locationPermissions)
            }
        }
    }

    val permissionLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), LocationPermissionResultCallback(this))

    companion object {
        @JvmField
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}

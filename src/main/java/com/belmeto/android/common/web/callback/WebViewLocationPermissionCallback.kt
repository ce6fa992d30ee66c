package com.belmeto.android.common.web.callback

import android.webkit.GeolocationPermissions

/** Asked when a page wants the device location. */
interface WebViewLocationPermissionCallback {
    fun onPermissionRequest(origin: String, callback: GeolocationPermissions.Callback)
}

package com.belmeto.android.common.web.callback

/** Told when the user has refused the location permission a page asked for. */
interface WebViewLocationPermissionDeniedListener {
    fun showPermissionDeniedDialog()
}

/*
 * Android helpers that convert dp to whole pixels, read this app's own PackageInfo, start a
 * foreground service by SDK level and show toasts; each toast helper does nothing when it has no
 * Context.
 */
package com.talrevia.mapsdk

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Scales by display density and truncates toward zero: 1.5 dp at density 2.75 gives 4.125,
 * returned as 4.
 */
fun Float.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources?.displayMetrics).toInt()
}

fun Context.intDpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources?.displayMetrics).toInt()
}

fun ContextWrapper.getPackageInfo(): PackageInfo? {
    var pi: PackageInfo? = null

    try {
        val packageManager = this.packageManager
        val packageName = this.packageName

        if (packageName == null || packageName.isEmpty()) return null
        // On API 33 and later the flags-object overload is used; flags 0 ask for no extra package
        // data.
        pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager?.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager?.getPackageInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Unknown package: no info is returned.
    }

    return pi
}

@Suppress("DEPRECATION")
internal fun Service.startForegroundCompat(
    id: Int,
    notification: Notification,
    foregroundServiceType: Int?
) {
    // Below API 29, or with no type given, the two-argument call is used; below API 26 nothing is
    // called at all.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && foregroundServiceType != null) {
        this.startForeground(id, notification, foregroundServiceType)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        this.startForeground(id, notification)
    }
}

fun Context?.showToastRes(@StringRes messageRes: Int): Toast? {
    // Returns null and shows nothing when the receiver is null; otherwise it returns the shown
    // toast so callers can cancel it.
    return this?.getString(messageRes)?.let { this.showToast(it) }
}

fun Context?.showToast(message: String): Toast? {
    return this?.let {
        val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
        toast.show()
        toast
    }
}

fun Fragment?.showToastRes(@StringRes messageRes: Int) {
    // Does nothing when the fragment is null or not attached to an activity.
    this?.activity?.showToastRes(messageRes)
}

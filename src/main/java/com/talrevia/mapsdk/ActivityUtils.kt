/*
 * Adjusts an activity's fragments and window: it removes RideAlarmFragment instances, shows or
 * hides the system bars, and lets the window appear over the lock screen or wake the screen. Each
 * window helper checks the API level on every call and uses deprecated flags on older releases.
 */
package com.talrevia.mapsdk

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment

fun removeRideAlarmFragments(activity: FragmentActivity) {
    val supportFragmentManager = activity.supportFragmentManager
    // Only fragments held directly by the activity's fragment manager are found; nested child
    // fragments are not searched.
    val list = supportFragmentManager.fragments
        .filterIsInstance(RideAlarmFragment::class.java)

    if (list.isNotEmpty()) {
        val fragmentManager = activity.supportFragmentManager
        // All matches are removed in one transaction. commitAllowingStateLoss lets this run even
        // after the activity saved its state, but the removal can be lost if that state is
        // restored.
        fragmentManager.beginTransaction().apply {
            list.forEach { remove(it) }
        }.commitAllowingStateLoss()
    }
}

@Suppress("DEPRECATION")
fun setFullScreen(
    activity: Activity,
    isFullScreen: Boolean,
) {
    if (isFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window?.setDecorFitsSystemWindows(false)
            activity.window?.insetsController?.let { insetsController ->
                insetsController.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                SdkCompat.setSystemBarsBehavior(insetsController)
            }
        } else {
            // Assigning replaces all earlier visibility flags. With immersive sticky mode, bars
            // that are swiped into view hide again.
            activity.window?.decorView?.systemUiVisibility =
                (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window?.setDecorFitsSystemWindows(true)
            activity.window?.insetsController?.let { insetsController ->
                insetsController.show(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                SdkCompat.setSystemBarsBehavior(insetsController)
            }
        } else {
            // Assigning only the sticky flag drops the FULLSCREEN and HIDE_NAVIGATION flags set by
            // the other branch, so both bars return.
            activity.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

@Suppress("DEPRECATION")
fun applyLockScreenFlags(activity: AppCompatActivity?) {
    // On older releases a null activity is ignored through the safe calls.
    if (IntentExtras.isSdkAtLeast(Build.VERSION_CODES.O_MR1)) {
        ShowWhenLockedHelper.showWhenLocked(activity)
    } else {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }
}

@Suppress("DEPRECATION")
fun applyTurnScreenOnFlags(activity: AppCompatActivity?) {
    if (IntentExtras.isSdkAtLeast(Build.VERSION_CODES.O_MR1)) {
        ScreenWakeHelper.enableTurnScreenOn(activity)
    } else {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
    }
}

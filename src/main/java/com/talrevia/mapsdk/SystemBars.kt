/*
 * Turns on edge-to-edge drawing with light bar styles: the status bar is fully transparent and the
 * navigation bar is mostly opaque white.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/**
 * An alpha of 230 out of 255 is about 90% opaque.
 */
val SEMI_TRANSPARENT_WHITE = Color.argb(230, 255, 255, 255)

fun ComponentActivity.enableTransparentEdgeToEdge() {
    // Light and dark scrims are the same, so the bars look identical in dark mode.
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.light(
            scrim = Color.TRANSPARENT,
            darkScrim = Color.TRANSPARENT
        ),
        navigationBarStyle = SystemBarStyle.light(
            scrim = SEMI_TRANSPARENT_WHITE,
            darkScrim = SEMI_TRANSPARENT_WHITE
        )
    )
}

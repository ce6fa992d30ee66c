package com.talrevia.mapsdk

import android.content.Context
import android.view.ViewGroup
import galtaren.smarterbus.ui.splash.SplashViewModel

/**
 * What SplashFragment needs to show the Adrop splash ad: the context and ad unit for the view (a, b),
 * the frame it is added to (c), the display time (d) and the splash view model whose adLoaded flag
 * ends the ad part of the splash (e).
 */
class SplashAdParams(
    @JvmField val a: Context,
    @JvmField val b: String,
    @JvmField val c: ViewGroup,
    @JvmField val d: Long,
    @JvmField val e: SplashViewModel
)

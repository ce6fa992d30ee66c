package com.talrevia.mapsdk

import android.content.Context
import android.view.ViewGroup
import galtaren.smarterbus.ui.splash.SplashViewModel

/**
 * What SplashFragment needs to show the Adrop splash ad: the context and ad unit for the view
 * (context, adUnitId), the frame it is added to (container), the display time (displayDuration) and
 * the splash view model whose adLoaded flag ends the ad part of the splash (splashViewModel).
 */
class SplashAdParams(
    @JvmField val context: Context,
    @JvmField val adUnitId: String,
    @JvmField val container: ViewGroup,
    @JvmField val displayDuration: Long,
    @JvmField val splashViewModel: SplashViewModel
)

package com.talrevia.mapsdk

import androidx.lifecycle.ViewModelProvider
import galtaren.smarterbus.ui.splash.SplashFragment
import galtaren.smarterbus.ui.splash.SplashViewModel

/**
 * Lazy initializer of SplashFragment.adSplashParams: read once the view exists, it takes the
 * splash_fragment frame as the ad container and the fragment's SplashViewModel (the same instance
 * that `by viewModels()` gives).
 */
class SplashAdParamsInitializer(private val fragment: SplashFragment) : () -> SplashAdParams {
    override fun invoke(): SplashAdParams = SplashAdParams(
        fragment.requireContext(),
        "YOUR_SPLASH_AD_UNIT_ID",
        (fragment.binding as FrameLayoutBinding).frameLayout,
        1000L,
        ViewModelProvider(fragment)[SplashViewModel::class.java]
    )
}

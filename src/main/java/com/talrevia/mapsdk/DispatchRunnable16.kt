package com.talrevia.mapsdk

import android.content.Context
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.talrevia.mapsdk.maps.InaviMap
import com.talrevia.mapsdk.maps.UserTrackingMode
import com.inmobi.media.Ca
import galtaren.smarterbus.ui.base.BaseMapFragment
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

/**
 * type picks both the call and the cast of target; a mismatched target throws ClassCastException.
 * Every value above 3 takes the last branch.
 */
internal class DispatchRunnable16(
    private val target: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                Ca.a(target as Ca)
            }
            1 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }
            2 -> {
                // If the map isn't ready, tracking is not turned on.
                val fragment: BaseMapFragment = target as NearbySearchFragment
                val map: InaviMap? = fragment.map
                map?.setUserTrackingMode(UserTrackingMode.Tracking)
            }
            3 -> {
                ProfileInstallerInitializer.b(target as Context)
            }
            else -> {
                com.applovin.impl.c2.b(target as com.applovin.impl.c2)
            }
        }
    }
}

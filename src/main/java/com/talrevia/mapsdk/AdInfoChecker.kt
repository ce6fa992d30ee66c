package com.talrevia.mapsdk

import com.ironsource.n2
import com.unity3d.mediation.LevelPlayAdInfo

object AdInfoChecker {
    @JvmStatic
    fun checkAdInfo(ad: n2, adInfo: LevelPlayAdInfo) {
        // No handling is needed for this callback.
    }
}

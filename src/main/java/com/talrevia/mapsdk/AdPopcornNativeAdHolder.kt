package com.talrevia.mapsdk

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd

/**
 * The AdPopcorn native ad view of the latest successful load, set before its mapper is handed over.
 */
object AdPopcornNativeAdHolder {
    var nativeAd: AdPopcornSSPNativeAd? = null
}

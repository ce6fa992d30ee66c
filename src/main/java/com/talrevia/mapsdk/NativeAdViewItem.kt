/*
 * Pairs a NativeAd with a prebuilt view that getView returns for any context.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdViewItem(ad: NativeAd, val adView: View) : NativeAdData2(ad) {
    override fun getView(context: Context) = adView
}

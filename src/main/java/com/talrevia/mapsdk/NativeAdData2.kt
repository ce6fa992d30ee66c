package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad handed to the NativeAdViewFactory listeners. Subclasses give its view either
 * by building it (NativeAdItem overrides createView) or by holding it (NativeAdViewItem overrides
 * getView); each of the two defaults to the other.
 */
abstract class NativeAdData2(@JvmField val ad: NativeAd) {
    open fun createView(context: Context): View = getView(context)

    open fun getView(context: Context): View = createView(context)
}

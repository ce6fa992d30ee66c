/*
 * Builds a native ad's view by passing the item itself to the renderer's frame layout factory.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdItem(ad: NativeAd, @JvmField val renderer: ViewFactory):
    NativeAdData2(ad)
{
    override fun createView(context: Context): View {
        return renderer.createFrameLayout(context, this)
    }
}

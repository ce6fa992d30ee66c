/*
 * Builds a native ad mapper from an AdPie ad view and an image map, then passes it to the custom
 * event's callback. Nothing happens when no callback is set.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable

import com.belmeto.ads.customevent.nativead.AdPieCustomEventNative
import com.gomfactory.adpie.sdk.nativeads.NativeAdView

class AdPieMapperRunnable(private val customEvent: AdPieCustomEventNative, private val adView: NativeAdView?, private val images: Map<String, Drawable?>) :
    Runnable {
    override fun run() {
        val callback = customEvent.callback
        if (callback != null) {
            val mapper = customEvent.AdPieNativeMapper()
            // A missing view or missing ad data gives an empty headline and body. The
            // call-to-action falls back to a fixed label instead.
            mapper.headline = adView?.getNativeAdData()?.getTitle() ?: ""
            mapper.body = adView?.getNativeAdData()?.getDescription() ?: ""
            mapper.callToAction = adView?.getNativeAdData()?.getCallToAction() ?: "자세히 보기"
            mapper.icon = AdImage(customEvent.context, adView?.getNativeAdData()?.getIconImageUrl(), images["icon"])
            val adInfo = images["adInfo"]
            // The ad-choices view is set only when an "adInfo" drawable exists. Here the context
            // must be non-null, or !! throws.
            if (adInfo != null) {
                mapper.adChoicesContent = SmallIconView.Factory2.create(customEvent.context!!, adInfo)
            }
            callback.onSuccess(mapper)
        }
    }

}

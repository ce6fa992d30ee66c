/*
 * Reacts to the visibility of a splash ad view: a() calls AdropSplashAdView.d above half
 * visibility and otherwise cancels b0; b() cancels b0 and d0 and, if the view is detached, stops
 * tracking it.
 */
package com.talrevia.mapsdk

import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.VisibilityListener
import io.adrop.ads.splash.AdropSplashAdView

class SplashVisibilityListener(@JvmField val view: AdropSplashAdView) : VisibilityListener {
    override fun a() {
        // The check is strict, so a view that is exactly 50 percent visible counts as not visible.
        if (ViewLoggerUtils.getVisiblePercent(view) > 50) {
            AdropSplashAdView.d(view)
        } else {
            view.b0?.cancel()
            view.b0 = null
        }
    }

    override fun b() {
        view.b0?.cancel()
        view.b0 = null
        view.d0?.cancel()
        view.d0 = null
        if (!view.isAttachedToWindow) {
            val tracker = AdropInternal.h.a().f.value as ViewVisibilityTracker
            val observer = tracker.trackedViews.remove(view)
            if (observer != null) {
                observer.listener = null
                observer.scheduler.cancel(observer.checkTask)
            }
        }
    }
}

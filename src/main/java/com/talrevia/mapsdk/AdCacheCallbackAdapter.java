/*
 * Bridges a cache callback to an IndicatorOverlayView: a download error goes to the owner's ad
 * controller, and a delivered bitmap is wrapped in a new ImageView and added to the owner's
 * container. After the bitmap is added, the controller and its beacon dispatcher are updated. Both
 * callbacks act only through the owner's fields, so the owner's context, container and controller
 * must be set before any callback arrives.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class AdCacheCallbackAdapter implements com.five_corp.ad.internal.cache.e {
    public final IndicatorOverlayView owner;

    public AdCacheCallbackAdapter(IndicatorOverlayView indicatorOverlayView) {
        this.owner = indicatorOverlayView;
    }

    @Override
    public final void a(DownloadError downloadError) {
        // Passes the error to the controller's c method with 0 as its first argument.
        this.owner.adController.c(0, downloadError);
    }

    @Override
    public final void a(Bitmap bitmap) {
        IndicatorOverlayView indicatorOverlayView = this.owner;
        indicatorOverlayView.imageView = new ImageView(indicatorOverlayView.context);
        this.owner.imageView.setImageBitmap(bitmap);
        IndicatorOverlayView indicatorOverlayView2 = this.owner;
        AdContainerView containerView = indicatorOverlayView2.containerView;
        containerView.addView(indicatorOverlayView2.imageView, containerView.layoutParams);
        // Sets field r to true and k to Long.MAX_VALUE on the controller before the dispatcher is
        // checked.
        com.five_corp.ad.a adController = this.owner.adController;
        adController.r = true;
        adController.k = Long.MAX_VALUE;
        BeaconDispatcher beaconDispatcher = adController.o;
        // The stopped flag makes this one-shot, so a later bitmap callback sends no further
        // beacon. Code 16 is sent only when the feature flag allows it.
        if (!beaconDispatcher.stopped) {
            beaconDispatcher.stopped = true;
            if (beaconDispatcher.adContext.serviceBundle.featureFlags.beaconEnabled) {
                beaconDispatcher.sendBeacon(16, 0L, 0.0d, null, null);
            }
        }
    }
}

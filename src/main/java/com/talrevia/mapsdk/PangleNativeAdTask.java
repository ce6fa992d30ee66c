package com.talrevia.mapsdk;

import android.graphics.drawable.Drawable;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.belmeto.ads.customevent.nativead.PangleCustomEventNative;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class PangleNativeAdTask implements Runnable {
    public final PangleCustomEventNative customEventNative;
    public final PAGNativeAd pagNativeAd;
    public final Drawable icon;


    public PangleNativeAdTask(PangleCustomEventNative customEventNative, PAGNativeAd pagNativeAd, Drawable icon) {
        this.customEventNative = customEventNative;
        this.pagNativeAd = pagNativeAd;
        this.icon = icon;
    }

    public final void run() {
        PangleCustomEventNative customEventNative = this.customEventNative;
        PAGNativeAd pagNativeAd = this.pagNativeAd;
        Drawable icon = this.icon;
        // The callback is read when the task runs, not when it is built. If it is null by then,
        // the loaded ad is dropped without notice. The returned callback is kept for clicks and
        // impressions.
        MediationAdLoadCallback callback = customEventNative.getCallback();
        if (callback != null) {
            customEventNative.setMediationNativeAdCallback((MediationNativeAdCallback)
                    callback.onSuccess(customEventNative.new PangleNativeAdMapper(pagNativeAd, icon)));
        }
    }
}

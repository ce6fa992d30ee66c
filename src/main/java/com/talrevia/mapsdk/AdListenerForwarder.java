/*
 * Turns ad listener events into mediation banner callbacks. Each event is forwarded to the stored
 * MediationBannerListener, with the stored adapter as the first argument. Because it also
 * implements the app-event and click interfaces, one instance can be registered for all three
 * kinds of event.
 */
package com.talrevia.mapsdk;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

@VisibleForTesting
public final class AdListenerForwarder extends AdListener implements AppEventListener, zza {
    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    @VisibleForTesting
    public final MediationBannerListener listener;

    /**
     * Both references are kept for the forwarder's whole life and neither is null-checked, so a
     * null listener fails with a NullPointerException on the first event.
     */
    public AdListenerForwarder(AbstractAdViewAdapter adapter, MediationBannerListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.AdListener, com.google.android.gms.ads.internal.client.zza
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        this.listener.onAdFailedToLoad(this.adapter, error);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override // com.google.android.gms.ads.admanager.AppEventListener
    public final void onAppEvent(String str, String str2) {
        // App events carry two strings and go through the listener's zza method, not a named
        // banner callback, with the adapter passed first as usual.
        this.listener.zza(this.adapter, str, str2);
    }
}

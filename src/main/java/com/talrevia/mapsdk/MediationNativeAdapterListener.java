/*
 * Relays Google Mobile Ads callbacks for a native ad to a MediationNativeListener, passing the
 * adapter with each one. Click, close, open, impression and load-failure events are forwarded one
 * for one. A loaded unified native ad is copied field by field into a new mapper and then reported
 * through onAdLoaded. Custom template ads go to the listener's zzc and zzd.
 */
package com.talrevia.mapsdk;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbgr;

@VisibleForTesting
public final class MediationNativeAdapterListener extends AdListener implements zzg, zze, zzd {

    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    @VisibleForTesting
    public final MediationNativeListener listener;

    public MediationNativeAdapterListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationNativeListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        this.listener.onAdImpression(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override // com.google.android.gms.ads.formats.zzg
    public final void zza(UnifiedNativeAd unifiedNativeAd) {
        // A new mapper is built for each loaded ad, so no state is shared between ads.
        UnifiedNativeAdMapper unifiedNativeAdMapper = new UnifiedNativeAdMapperImpl();
        unifiedNativeAdMapper.setHeadline(unifiedNativeAd.zza());
        unifiedNativeAdMapper.setImages(unifiedNativeAd.zzb());
        unifiedNativeAdMapper.setBody(unifiedNativeAd.zzc());
        unifiedNativeAdMapper.setIcon(unifiedNativeAd.zzd());
        unifiedNativeAdMapper.setCallToAction(unifiedNativeAd.zze());
        unifiedNativeAdMapper.setAdvertiser(unifiedNativeAd.zzf());
        unifiedNativeAdMapper.setStarRating(unifiedNativeAd.zzg());
        unifiedNativeAdMapper.setStore(unifiedNativeAd.zzh());
        unifiedNativeAdMapper.setPrice(unifiedNativeAd.zzi());
        unifiedNativeAdMapper.zzb(unifiedNativeAd.zzk());
        // Both flags mark that the adapter itself handles impression recording and click handling,
        // instead of leaving them to the mediation layer's default.
        unifiedNativeAdMapper.setOverrideImpressionRecording(true);
        unifiedNativeAdMapper.setOverrideClickHandling(true);
        unifiedNativeAdMapper.zza(unifiedNativeAd.zzj());
        // The load is reported only after every field has been copied onto the mapper.
        this.listener.onAdLoaded(this.adapter, unifiedNativeAdMapper);
    }

    @Override // com.google.android.gms.ads.formats.zze
    public final void zzb(zzbgr customAd) {
        // Forwards a custom template ad unchanged.
        this.listener.zzc(this.adapter, customAd);
    }

    @Override // com.google.android.gms.ads.formats.zzd
    public final void zzc(zzbgr customAd, String str) {
        // Forwards a custom ad together with the string that came with it.
        this.listener.zzd(this.adapter, customAd, str);
    }
}

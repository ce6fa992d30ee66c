/*
 * Loads a Google Mobile Ads banner into a BannerView, using the stored width and height and the ad
 * unit id from the shared config.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.banners.BannerView;

public final class AdmobBannerAdapter extends ScarAdBase<com.google.android.gms.ads.AdView> {

    public AdView adView;
    public BannerView bannerView;
    /**
     * width and height must be set before sendRequest, which turns them into the AdSize.
     */
    public int width;
    public int height;

    public AdmobBannerAdapter(Context context, AdConfig2 adConfig, ItemHolder2 loadListener, IAdsErrorHandler adsErrorHandler) {
        super(context, adConfig, loadListener, adsErrorHandler);
    }

    @Override
    public final void sendRequest(AdRequest adRequest) {
        // Both bannerView and adView must be assigned first; otherwise the request returns without
        // loading anything.
        if (bannerView == null) return;
        AdView adView = this.adView;
        if (adView == null) return;

        // The AdView is attached first, then its size, unit id and listener are set, and only then
        // does the load start.
        bannerView.addView(adView);
        adView.setAdSize(new AdSize(width , height));
        adView.setAdUnitId(adConfig.adUnitId);

        // loadListener must be a ScarBannerLoadListener, or this cast throws ClassCastException.
        adView.setAdListener(((ScarBannerLoadListener) loadListener).adListener);

        adView.loadAd(adRequest);
    }

}

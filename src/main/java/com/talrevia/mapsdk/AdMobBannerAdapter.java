/*
 * Puts an AdView inside a BannerView container, sizes it from the width and height fields, and
 * starts a load with the given request. The view, container and size must be set before startLoad.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.banners.BannerView;

public final class AdMobBannerAdapter extends AdLoader2<AdView> {
    public AdView adView;
    public int height;
    public BannerView bannerContainer;
    public int width;

    @Override
    public final void startLoad(AdRequest adRequest) {
        // Returning here reports nothing through the load listener, so a missing container or view
        // leaves the caller with no result.
        BannerView banner = bannerContainer;
        if (banner == null) {
            return;
        }

        AdView adView = this.adView;
        if (adView == null) {
            return;
        }

        ViewGroup bannerViewGroup = banner;
        bannerViewGroup.addView(adView);

        adView.setAdSize(new AdSize(width, height));
        adView.setAdUnitId(adConfig.adUnitId);
        // Assumes the inherited loadListener is a BannerLoadListener; any other type throws
        // ClassCastException here.
        adView.setAdListener(((BannerLoadListener) loadListener).adListener);
        adView.loadAd(adRequest);
    }

    public AdMobBannerAdapter(Context context, AdConfig2 adConfig, AdRequestFactory2 requestFactory, IAdsErrorHandler errorHandler) {
        super(context, adConfig, requestFactory, errorHandler);
    }
}

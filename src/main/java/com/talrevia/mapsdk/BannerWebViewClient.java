/*
 * After each page load, the banner may clear the inline height of the document's root element
 * through injected JavaScript, depending on its AdConfig.
 */
package com.talrevia.mapsdk;

import android.webkit.WebView;

public final class BannerWebViewClient extends AdWebViewClient4 {
    public final io.adrop.ads.banner.a bannerAd;

    public BannerWebViewClient(io.adrop.ads.banner.a adropBannerAd) {
        this.bannerAd = adropBannerAd;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        io.adrop.ads.banner.a adropBannerAd = this.bannerAd;
        AdConfig adConfig = io.adrop.ads.banner.a.f(adropBannerAd);
        // With no AdConfig nothing is injected; assigning an empty string removes the inline
        // height value from the root element.
        if (adConfig != null && adConfig.getShouldAdjustHtmlStyle()) {
            adropBannerAd.evaluateJavascript("javascript:(function() { document.documentElement.style.height = ''; })()", null);
        }
    }
}

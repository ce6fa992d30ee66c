/*
 * Once the WebView finishes loading a page, shows the activity's d0 view and hides b0.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrinia.adlib.video.VideoAdsActivity;

public final class VideoAdWebViewClient extends WebViewClient {
    public final VideoAdsActivity activity;

    public VideoAdWebViewClient(VideoAdsActivity videoAdsActivity) {
        this.activity = videoAdsActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs for every finished page, including later navigations, so the swap can repeat.
        // GONE also frees b0's layout space.
        this.activity.d0.setVisibility(View.VISIBLE);
        this.activity.b0.setVisibility(View.GONE);
    }
}

/*
 * Shows interstitial ad markup from the launching intent in an rr6 web view, centered at 320 by
 * 480 density-independent pixels, with a close button in the top end corner that finishes the
 * activity. onCreate only builds the views. The first onResume loads the markup and fetches the ad
 * listener from h46.a().a, keyed by this activity's local class name. That listener then receives
 * shown, hidden, closed and impression events from the lifecycle methods and from one web view
 * callback; the other web view callbacks do nothing.
 */
package com.garrinia.adlib.interstitial;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.talrevia.mapsdk.h46;
import com.talrevia.mapsdk.hs6;
import com.talrevia.mapsdk.ib7;
import com.talrevia.mapsdk.rr6;
import com.garrinia.adlib.AdWebViewCallback;
import com.garrinia.adlib.AdlibInterstitialAdListener;

public class InterstitialAdActivity extends Activity implements AdWebViewCallback {
    public rr6 webView; 
    public AdlibInterstitialAdListener adListener;
    public static final int NO_FLAGS = 0;
    /**
     * Plain instance field, so every new instance of the activity starts false and repeats the
     * one-time load on its own first onResume.
     */
    private boolean adContentLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        FrameLayout rootView = new FrameLayout(this);
        
        // rr6 and its hs6 client both receive this activity, which implements AdWebViewCallback.
        webView = new rr6(this, this);
        webView.setWebViewClient(new hs6(webView, this));
        
        // Pixel size is dp times density, truncated by the int cast: density 2.0 gives 640 by 960,
        // and density 1.5 gives 480 by 720.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            (int)(320 * getResources().getDisplayMetrics().density), 
            (int)(480 * getResources().getDisplayMetrics().density)
        );
        params.gravity = Gravity.CENTER;
        webView.setLayoutParams(params);
        rootView.addView(webView, params);

        ImageView closeButton = new ImageView(this);
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_close_clear_cancel));
        // A 28 dp square, for example 42 pixels per side at density 1.5.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
            (int)(28 * getResources().getDisplayMetrics().density), 
            (int)(28 * getResources().getDisplayMetrics().density)
        );
        closeParams.gravity = Gravity.TOP | Gravity.END;
        // Added after the web view, so the FrameLayout draws it on top, where it receives touches
        // before the ad.
        rootView.addView(closeButton, closeParams);

        setContentView(rootView);

        // Closing only finishes the activity; the listener then hears about it through onPause and
        // onDestroy.
        closeButton.setOnClickListener(v -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adContentLoaded) {
            return;
        }
        adContentLoaded = true;
        // Runs on the first resume only, so the markup loads once; a null or empty extra leaves the
        // view unchanged.
        String admContent = getIntent().getStringExtra("EXTRA_KEY_ADM");
        if (admContent != null && !admContent.isEmpty()) {
            webView.loadDataWithBaseURL("", admContent, "text/html", "utf-8", null);
        }
        h46 factory = h46.a();
        // A missing entry leaves adListener null. Every callback checks for null, so the ad still
        // displays but reports nothing. A value of another type throws ClassCastException here.
        adListener = (AdlibInterstitialAdListener) factory.a.get(getLocalClassName());
        if (adListener != null) {
            // onAdShown fires once per activity instance; onAdHidden follows each pause.
            adListener.onAdShown();
        }
    }

    @Override 
    public final void onPause() { 
        super.onPause(); 
        if (adListener != null) {
            adListener.onAdHidden();
        }
    }

    @Override 
    public final void onDestroy() { 
        // onAdClosed is sent before the web view is destroyed, on every destroy, not just after
        // the close button.
        super.onDestroy(); 
        if (adListener != null) {
            adListener.onAdClosed();
        }
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Forwards every call as an impression with no deduplication, so repeated calls report
     * repeated impressions.
     */
    @Override public final void notifyImpression() { 
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }
    /**
     * The following AdWebViewCallback methods are empty: size, title, visibility, readiness, URL
     * and close events are ignored, and the default size queries return 0 and an empty array.
     */
    @Override public final void onSizeChanged(int width, int height) {} 
    @Override public final void onTitleChanged(String title) {} 
    @Override public final void onVisibilityChanged(int state, boolean pulse) {}
    @Override public final void onReady() {} 
    @Override public final void onUrlChanged(String linkUrl) {} 
    @Override public final void close() {}
    @Override public final int getDefaultHeight() { return 0; } 
    @Override public final int[] getDefaultSize() { return new int[0]; } 
    
    /**
     * Completes a new-window request. A fresh WebView with an ib7 client bound to this activity
     * goes into the WebViewTransport carried in resultMsg.obj, and sendToTarget hands it back to
     * the requesting WebView.
     */
    @Override
    public final void onCreateWindow(WebView view, Message resultMsg) {
        WebView targetWebView = new WebView(view.getContext());
        targetWebView.setWebViewClient(new ib7(this));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(targetWebView);
        resultMsg.sendToTarget();
    }
}

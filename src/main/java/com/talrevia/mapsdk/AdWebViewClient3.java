/*
 * Handles each link an interstitial ad's WebView tries to load. Loading stops, the URL goes to
 * AdLibrRequestParams.openUri, and a click is reported only when that call succeeds.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrinia.adlib.interstitial.InterstitialAdActivity;

public final class AdWebViewClient3
  extends WebViewClient
{
  public final InterstitialAdActivity activity;
  
  public AdWebViewClient3(InterstitialAdActivity paramInterstitialAdActivity)
  {
    activity = paramInterstitialAdActivity;
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    AdlibSdkManager.getInstance();
    // Every path returns true, so the WebView never loads the URL itself. A null WebView or a
    // thrown exception skips the click report.
    if (paramWebView != null) {
      try
      {
        paramWebView.stopLoading();
        AdLibrRequestParams.getInstance();
        Context context = paramWebView.getContext();
        if (!AdLibrRequestParams.openUri(context, paramString)) {
          return true;
        }
      }
      catch (Exception e)
      {
        return true;
      }
      activity.Z.onAdClicked();
    }
    return true;
  }
}

/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: the mediation API that
 * the app's custom events implement; the stand-in AdView never calls an adapter, so loads end in "no fill". */
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();
    void onInitializationFailed(String error);
}

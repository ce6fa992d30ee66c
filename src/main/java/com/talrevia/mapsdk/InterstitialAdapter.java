/*
 * Loads and shows an interstitial through the fields of the AdLoader2 base. startLoad passes the
 * context, the configured ad unit id and the request to InterstitialAd.load, together with the
 * callback taken from the loadListener. a shows the ad once one is held, and otherwise reports the
 * missing ad to the error handler.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarFullScreenAd;

public final class InterstitialAdapter extends AdLoader2<InterstitialAd> implements IScarFullScreenAd {

    public InterstitialAdapter(Context context, AdConfig2 adConfig2, AdRequestFactory adRequestFactory,IAdsErrorHandler errorHandler){
        super(context,adConfig2,adRequestFactory,errorHandler);
    }

    @Override
    public final void startLoad(AdRequest request) {
        // loadListener must be an InterstitialAdListener here, or the cast throws
        // ClassCastException.
        InterstitialAd.load(context, adConfig.adUnitId, request,
                ((InterstitialAdListener) loadListener).loadCallback);
    }

    @Override
    public final void a(final Activity activity) {
        if (ad != null) {
            ad.show(activity);
        } else {
            // Nothing is thrown here, and the failure goes only to errorHandler.
            NotLoadedAdException adsLoadException =
                    NotLoadedAdException.forNotLoaded(adConfig);
            errorHandler.handleError(adsLoadException);
        }
    }
}

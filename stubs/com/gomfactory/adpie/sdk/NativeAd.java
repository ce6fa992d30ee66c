/* Stand-in for the AdPie ads SDK (com.gomfactory.adpie), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

/** A native ad request: every load reports NO_FILL (100). */
public class NativeAd {
    private AdListener listener;

    public NativeAd(Context context, String slotId, NativeAdViewBinder viewBinder) {}

    public void setSkipDownload(boolean skipDownload) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdPieError.NO_FILL);
        });
    }

    public interface AdListener {
        void onAdLoaded(NativeAdView adView);

        void onAdFailedToLoad(int errorCode);

        void onAdShown();

        void onAdClicked();
    }
}

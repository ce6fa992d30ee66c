/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinErrorCodes;

/** A MAX banner view that stays empty: every load reports NO_FILL. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                @Override public int getCode() { return AppLovinErrorCodes.NO_FILL; }
                @Override public String getMessage() { return "No Fill"; }
            });
        });
    }

    public void destroy() {}
}

/* Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinErrorCodes;

/** A banner view that stays empty: every load reports NO_FILL (204). */
public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize adSize;
    private final String zoneId;
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(AppLovinAdSize adSize, String zoneId, Context context) {
        super(context);
        this.adSize = adSize;
        this.zoneId = zoneId;
    }

    public AppLovinAdSize getSize() { return adSize; }
    public String getZoneId() { return zoneId; }
    public void setAdLoadListener(AppLovinAdLoadListener listener) { this.adLoadListener = listener; }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adLoadListener != null) adLoadListener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
        });
    }

    public void pause() {}
    public void resume() {}
    public void destroy() {}
}

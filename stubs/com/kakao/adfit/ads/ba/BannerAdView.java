/* Stand-in for Kakao AdFit (com.kakao.adfit), which no registry serves: only the members the app
 * calls; every ad load answers "no fill". */
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.kakao.adfit.ads.AdListener;

/** A banner view that stays empty: every load reports AdFit's "no ad" error. */
public class BannerAdView extends FrameLayout {
    /** AdFit's error code for "no ad to show". */
    public static final int ERROR_NO_AD = 302;

    private String clientId;
    private AdListener adListener;

    public BannerAdView(Context context) { super(context); }

    public BannerAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailed(ERROR_NO_AD);
        });
    }

    public void pause() {}
    public void resume() {}
    public void destroy() {}
}

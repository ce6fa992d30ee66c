/* Stand-in for the ExelBid ads SDK (com.onnuridmc.exelbid), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnBannerAdListener;

/** A banner view that stays empty: every load reports NO_FILL. */
public class ExelBidAdView extends FrameLayout {
    private String adUnitId;
    private OnBannerAdListener adListener;

    public ExelBidAdView(Context context) { super(context); }

    public ExelBidAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdListener(OnBannerAdListener listener) { this.adListener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailed(ExelBidError.NO_FILL, ExelBidError.STATUS_NO_CONTENT);
        });
    }

    public void destroy() {}
}

/* Stand-in for the ExelBid ads SDK (com.onnuridmc.exelbid), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.onnuridmc.exelbid.common.AdNativeData;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

/** A native ad request; every load reports NO_FILL, so no ad data is ever held. */
public class ExelBidNative {
    private final Context context;
    private final String adUnitId;
    private final OnAdNativeListener listener;
    private boolean testMode;
    private AdNativeData nativeAdData;

    public ExelBidNative(Context context, String adUnitId, OnAdNativeListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void setTestMode(boolean testMode) { this.testMode = testMode; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onFailed(ExelBidError.NO_FILL, ExelBidError.STATUS_NO_CONTENT);
        });
    }

    /** The loaded ad's assets; null until an ad has loaded. */
    public AdNativeData getNativeAdData() { return nativeAdData; }

    public void click(View view) { if (listener != null) listener.onClick(); }

    public void clickInfoIcon(View view) {}

    public void imp() { if (listener != null) listener.onShow(); }
}

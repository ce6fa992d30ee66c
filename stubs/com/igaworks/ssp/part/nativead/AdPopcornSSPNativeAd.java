/* Stand-in for the AdPopcorn SSP ads SDK (com.igaworks.ssp), which no registry serves: only the members
 * the app calls; every ad load answers "no fill". */
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

/** A native ad view that stays empty: every load reports NO_AD. */
public class AdPopcornSSPNativeAd extends FrameLayout {
    private String placementId;
    private NAMViewBinder namViewBinder;
    private INativeAdEventCallbackListener listener;

    public AdPopcornSSPNativeAd(Context context) { super(context); }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public void setNamViewBinder(NAMViewBinder binder) { this.namViewBinder = binder; }
    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No Ad"));
        });
    }
}

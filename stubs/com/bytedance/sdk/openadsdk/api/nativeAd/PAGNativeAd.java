/* Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members the app calls; every ad load answers "no fill". */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public abstract class PAGNativeAd {
    /** Pangle's "no ad" error code. */
    public static final int ERROR_NO_FILL = 20001;

    /** Every load reports "no fill" to the listener on the main thread. */
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_FILL, "No ad to show."));
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
            List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener);

    public abstract void showPrivacyActivity();
}

/* Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members the app calls; every ad load answers "no fill". */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

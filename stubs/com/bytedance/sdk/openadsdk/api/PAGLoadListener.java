/* Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members the app calls; every ad load answers "no fill". */
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener<AdT> {
    void onAdLoaded(AdT ad);

    void onError(int code, String message);
}

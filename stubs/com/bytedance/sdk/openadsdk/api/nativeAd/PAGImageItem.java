/* Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members the app calls; every ad load answers "no fill". */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) { this.imageUrl = imageUrl; }

    public String getImageUrl() { return imageUrl; }
}

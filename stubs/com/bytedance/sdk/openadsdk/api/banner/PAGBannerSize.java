/* Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the
 * members the app calls; every ad load answers "no fill". */
package com.bytedance.sdk.openadsdk.api.banner;

public final class PAGBannerSize {
    private final int width;
    private final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}

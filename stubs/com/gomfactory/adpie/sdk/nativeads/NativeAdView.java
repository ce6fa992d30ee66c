/* Stand-in for the AdPie ads SDK (com.gomfactory.adpie), which no registry serves: only the members the
 * app calls; every ad load answers "no fill". */
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }

    public abstract NativeAdData getNativeAdData();
}

/*
 * Thin static wrappers over newer Android APIs: read the bottom-right rounded corner from window
 * insets, and create a media metrics NetworkEvent builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.NetworkEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class AndroidApiHelper {
    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}

/*
 * Static wrappers over the platform's rounded-corner queries on WindowInsets and Display. Each
 * returns null when there is no rounded corner at that position.
 */
package com.talrevia.mapsdk;

import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return windowInsets.getRoundedCorner(1);
    }

    /**
     * Position is passed through unchanged, using the RoundedCorner.POSITION_* constants.
     */
    public static RoundedCorner RoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }
}

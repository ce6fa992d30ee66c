package com.talrevia.mapsdk;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    /**
     * Position 1 is RoundedCorner.POSITION_TOP_RIGHT. The result is null when the display reports
     * no such corner.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}

/*
 * Returns the window's top-left rounded corner, position 0, or null when the insets report none.
 */
package com.talrevia.mapsdk;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerAccess {
    public static RoundedCorner getFirstRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}

package com.talrevia.mapsdk;

import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerHelper {

    public static RoundedCorner RoundedCorner(int position, Display display) {
        // Returns null when the display has no rounded corner at that position.
        return display.getRoundedCorner(position);
    }
}

/*
 * Marks the activity to turn the screen on when shown; the method needs API 27.
 */
package com.talrevia.mapsdk;

import androidx.appcompat.app.AppCompatActivity;

public final class ScreenWakeHelper {
    public static void enableTurnScreenOn(AppCompatActivity activity) {
        activity.setTurnScreenOn(true);
    }
}

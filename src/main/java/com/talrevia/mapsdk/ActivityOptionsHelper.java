/*
 * Sets the given ActivityOptions so pending intents sent with them may start activities from the
 * background, and returns what the setter returns.
 */
package com.talrevia.mapsdk;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions setBackgroundStartMode(ActivityOptions self) {
        return self.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}

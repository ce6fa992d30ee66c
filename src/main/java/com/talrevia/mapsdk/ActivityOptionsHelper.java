package com.talrevia.mapsdk;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions setBackgroundStartMode(ActivityOptions self) {
        // 1 is ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED.
        return self.setPendingIntentBackgroundActivityStartMode(1);
    }
}

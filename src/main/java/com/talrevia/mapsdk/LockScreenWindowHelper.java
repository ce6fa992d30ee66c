/*
 * Makes the given activity show on top of the lock screen.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

public final class LockScreenWindowHelper {
    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}

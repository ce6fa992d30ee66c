/*
 * Lets the given ad activity display on top of the lock screen.
 */
package com.talrevia.mapsdk;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class ActivityLockScreenHelper {
    public static void showOverLockScreen(InMobiAdActivity inMobiAdActivity) {
        inMobiAdActivity.setShowWhenLocked(true);
    }
}

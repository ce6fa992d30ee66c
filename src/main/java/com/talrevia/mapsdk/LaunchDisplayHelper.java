/*
 * Sets which display an activity started with these options opens on.
 */
package com.talrevia.mapsdk;

import android.app.ActivityOptions;

public final class LaunchDisplayHelper {
    public static void setLaunchDisplayId(ActivityOptions opts, int displayId) {
        opts.setLaunchDisplayId(displayId);
    }
}

/*
 * Static pass-through helpers for two platform calls that need newer API levels.
 */
package com.talrevia.mapsdk;

import android.app.ActivityManager;
import android.media.MediaParser;

import java.util.List;

public final class PlatformApiCompat {
    public static List getHistoricalExitReasons(ActivityManager activityManager, String packageName) {
        // pid 0 asks for exit records from any process of the package, capped at the 10 most
        // recent.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static void enableChunkIndexExposure(MediaParser mediaParser) {
        // Makes the parser expose the chunk index as a MediaFormat.
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }
}

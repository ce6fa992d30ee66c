/*
 * Wraps two platform calls. One reads the SDK extension version for a fixed extension number, and
 * the other sets a window's system bars to show transiently on swipe.
 */
package com.talrevia.mapsdk;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public final class SdkCompat {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setSystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

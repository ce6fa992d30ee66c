/*
 * Returns the SDK extension version reported for Android API level 31.
 */
package com.talrevia.mapsdk;

import android.os.ext.SdkExtensions;

public final class SdkExtensionUtil {
    public static int getExtensionVersion() {
         return SdkExtensions.getExtensionVersion(31);
    }
}

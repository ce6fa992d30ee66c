/*
 * Returns the platform's SdkExtensions version for extension code 30.
 */
package com.talrevia.mapsdk;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

}

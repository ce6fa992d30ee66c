/*
 * Immutable holder of three strings, each set once by the constructor from its matching argument.
 */
package com.talrevia.mapsdk;

import android.os.Build;

public final class DeviceInfo2 {

    public final String primary;
    public final String secondary;
    public final String tertiary;

    public DeviceInfo2(String primary, String secondary, String tertiary) {
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}

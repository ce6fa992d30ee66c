package com.talrevia.mapsdk;

import android.os.Build;

public final class DeviceInfo2 {

    public final String primary;
    public final String secondary;
    public final String tertiary;

    /**
     * Stores the three strings as given, and their order fixes primary, secondary and tertiary.
     */
    public DeviceInfo2(String str, String str2, String str3) {
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
    }
}

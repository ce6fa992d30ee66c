/*
 * Supplies a PackageManager.ApplicationInfoFlags value built from 0L, so no flag bits are set.
 */
package com.talrevia.mapsdk;

import android.content.pm.PackageManager;

public final class AppInfoFlags {
    public static PackageManager.ApplicationInfoFlags defaultFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}

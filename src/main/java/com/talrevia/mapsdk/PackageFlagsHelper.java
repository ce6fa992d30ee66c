package com.talrevia.mapsdk;

import android.content.pm.PackageManager;

/**
 * Static helper that builds PackageInfoFlags from one fixed flag value for package lookups.
 */
public final class PackageFlagsHelper {
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(128);
    }
}

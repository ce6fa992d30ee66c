/*
 * Wraps MATCH_DEFAULT_ONLY in a ResolveInfoFlags object for the PackageManager query methods that
 * take one.
 */
package com.talrevia.mapsdk;

import android.content.pm.PackageManager;

public final class ResolveInfoFlagsFactory {
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}

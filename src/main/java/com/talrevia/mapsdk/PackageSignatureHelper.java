/*
 * Fetches the app's own PackageInfo together with its signatures, or null.
 */
package com.talrevia.mapsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PackageSignatureHelper {

    @SuppressLint("PackageManagerGetSignatures")
    @Nullable
    public static PackageInfo getPackageSignatureInfo(@NonNull Context context) {
        String packageName = context.getPackageName();
        try {
            // GET_SIGNATURES asks the package manager to fill in the signatures array of the
            // result.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and turned into a null return, so callers must handle
            // null.
            e.printStackTrace();
        }
        return null;
    }
}

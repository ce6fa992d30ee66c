/*
 * Detects, once per process, whether the app's version code or name differs from the values saved
 * at the previous check, and saves the current values when it computes. The result is cached in
 * the static states map under "nbi", so later calls return it without reading preferences;
 * disableNbi fills that entry with false, which skips the check entirely. The static methods
 * synchronize on the class. logAudit forwards a data map to the error reporter as an info-level
 * entry.
 */
package com.pridalio.android.ttba;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.ErrorReporter;
import com.talrevia.mapsdk.LogLevel;
import com.talrevia.mapsdk.PackageSignatureHelper;
import com.talrevia.mapsdk.PreferenceStore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public final class AuditManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface AuditMarker {
    }

    public static synchronized void disableNbi() {
        states.put("nbi", Boolean.FALSE);
    }

    public static synchronized void logAudit(@NonNull final Context context, @NonNull final HashMap data) {
        ErrorReporter.getInstance(context)
                .log("sdk-audit", LogLevel.INFO, "TOAST SDK usage log.", data);
    }



    /**
     * Checks whether the version of the application changed since the last check.
     *
     * @return <code>true</code> if <code>version code</code> or <code>version name</code> of the
     * application is changed, otherwise, <code>false</code>.
     */
    public static synchronized boolean checkNbiChanged(@NonNull final Context context) {
        // Only the first call computes; any cached value, including the one set by disableNbi,
        // skips straight to the return.
        if (!states.containsKey("nbi")) {
            final PackageInfo applicationPackageInfo = PackageSignatureHelper.getPackageSignatureInfo(context);
            // Missing package info yields version code 0 and version name "unknown".
            final int versionCode = applicationPackageInfo == null ? 0 : applicationPackageInfo.versionCode;
            final PackageInfo versionPackageInfo = PackageSignatureHelper.getPackageSignatureInfo(context);
            String versionName = versionPackageInfo == null ? null : versionPackageInfo.versionName;
            if (versionName == null) {
                versionName = "unknown";
            }

            final PreferenceStore preferences = new PreferenceStore(context, "com.pridalio.Audit.Preferences");
            final String prevVersionCodeStr = preferences.get("app.version.code.nbi", null);

            int prevVersionCode = 0;
            if (prevVersionCodeStr != null) {
                try {
                    prevVersionCode = Integer.valueOf(prevVersionCodeStr);
                } catch (NumberFormatException e) {
                    // if prevVersionCodeStr is not number string, fall back to 0.
                    e.printStackTrace();
                }
            }

            String prevVersionName = preferences.get("app.version.name.nbi", null);
            // On a first run nothing is stored, so the previous code is 0 and the name null;
            // equalsIgnoreCase(null) is false, so the result is true. Names that differ only in
            // case count as unchanged.
            final boolean versionChanged = versionCode != prevVersionCode || !versionName.equalsIgnoreCase(prevVersionName);
            preferences.put("app.version.code.nbi", String.valueOf(versionCode));
            preferences.put("app.version.name.nbi", versionName);

            states.put("nbi", versionChanged);
        }

        final Boolean state = states.get("nbi");
        return state != null ? state : false;
    }

    // cached result of the version check, keyed by marker
    public static final HashMap<String, Boolean> states = new HashMap<String, Boolean>();
}

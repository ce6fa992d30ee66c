/*
 * Stand-in for the ONE store App License Checker (com.onestore.extern.licensing), which asks the
 * app store whether this install is licensed. The store is not served here, so queryLicense()
 * answers "not licensed" (denied). Only test code may call setLicensedForTest(true) to let the
 * check pass; the app itself never sets it.
 */
package com.onestore.extern.licensing;

import android.content.Context;

public class AppLicenseChecker {
    private static volatile boolean licensed = false;

    private final LicenseCheckerListener listener;

    public AppLicenseChecker(Context context, String base64PublicKey, LicenseCheckerListener listener) {
        this.listener = listener;
    }

    /** For tests only. */
    public static void setLicensedForTest(boolean value) {
        licensed = value;
    }

    public void queryLicense() {
        if (licensed) {
            listener.granted("", "");
        } else {
            listener.denied();
        }
    }

    public void destroy() {
    }
}

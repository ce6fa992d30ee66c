/*
 * Stand-in for the ONE store App License Checker listener (com.onestore.extern.licensing). The
 * store's licence service is not served here; see AppLicenseChecker.
 */
package com.onestore.extern.licensing;

public interface LicenseCheckerListener {
    void granted(String license, String signature);

    void denied();

    void error(int errorCode, String error);
}

/*
 * Thin wrapper around PackageManager.requestChecksums for one package. It passes includeSplits as
 * false and the constant 8 as the required checksum types. Exceptions from the platform call
 * propagate to the caller.
 */
package com.talrevia.mapsdk;

import android.content.pm.PackageManager;

import com.google.ads.interactivemedia.v3.internal.zzkg;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class ChecksumRequester {
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzkg listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }
}

/*
 * Static wrappers around two platform calls: requesting package checksums, and setting bytes read
 * on a playback metrics builder.
 */
package com.talrevia.mapsdk;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.ads.interactivemedia.v3.internal.zzge;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlatformPackageHelper {

    public static void requestPackageChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            zzge listener
    ) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // includeSplits is false, so split APKs are left out. The required-types mask is 8, and
        // the results go to the given listener; an unknown package throws NameNotFoundException.
        packageManager.requestChecksums(
                packageName,
                false,
                8,
                trustedInstallers,
                listener
        );
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder sessionBuilder, long size) {
        // Sets the builder's network byte count; the builder is changed in place.
        sessionBuilder.setNetworkBytesRead(size);
    }
}

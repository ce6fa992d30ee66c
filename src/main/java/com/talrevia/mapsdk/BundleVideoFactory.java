/*
 * Builds a z7 from a Bundle by delegating to ow.i.a, and offers a helper that joins two strings.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class BundleVideoFactory implements z7.a {
    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ow.i.a(bundle);
    }

    public static String concatStrings(String base, String tail) {
        return new StringBuilder(base).append(tail).toString();
    }
}

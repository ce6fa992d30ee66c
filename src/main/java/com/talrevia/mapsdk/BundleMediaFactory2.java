/*
 * Implements z7.a by delegating creation from a Bundle to pl.a.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class BundleMediaFactory2 implements z7.a {

    @Override
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.pl.a(bundle);
    }
}

/*
 * Implements z7.a by handing each Bundle to lb0.d.a and returning the z7 it builds.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class BundleVideoFactory2 implements z7.a {

    @Override
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.lb0.d.a(bundle);
    }
}

/*
 * Restores a z7 from a Bundle by handing the bundle to zc.a and returning its result.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class BundleCreator implements z7.a {

    @Override
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.zc.a(bundle);
    }
}

/*
 * Creator that rebuilds a z7 from a Bundle by delegating to ow.k.a.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.naver.ads.internal.video.z7;

public final class MediaBundleCreator implements z7.a {
    @Override
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ow.k.a(bundle);
    }
}

/*
 * Two static helpers returning sj arrays: one returns the provider's a() result, ignoring the uri
 * and map, and the other returns a new empty array.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactory2 {
    public static com.naver.ads.internal.video.sj[] createExtractors(com.naver.ads.internal.video.wj extractorsProvider, Uri uri, Map map) {
        return extractorsProvider.a();
    }

    public static com.naver.ads.internal.video.sj[] emptyExtractors() {
        return new com.naver.ads.internal.video.sj[0];
    }
}

/*
 * Implements wj with a kf source and a pl config. The no-argument a builds its sj array from those
 * two through ff.a. The Uri-and-map overload hands this provider to
 * ExtractorsProviderDefaults.createExtractors.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import java.util.Map;

public final class ResolvedTrackProvider implements com.naver.ads.internal.video.wj {
    public final com.naver.ads.internal.video.kf source;
    public final com.naver.ads.internal.video.pl config;

    public ResolvedTrackProvider(com.naver.ads.internal.video.kf source, com.naver.ads.internal.video.pl config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.ff.a(source, config);
    }

    @Override
    public final com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
        // uri and map go to the helper unchanged, together with this provider.
        return ExtractorsProviderDefaults.createExtractors(this, uri, map);
    }
}

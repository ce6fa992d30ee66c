/*
 * Implements wj for extractor creation. The no-argument form returns dy.f(), and the Uri form
 * delegates to ExtractorsFactory2.createExtractors with this factory, the Uri and the map.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import com.naver.ads.internal.video.dy;
import com.naver.ads.internal.video.sj;
import com.naver.ads.internal.video.wj;

import java.util.Map;

public final class DefaultExtractorsFactory2 implements wj {
    @Override
    public final sj[] a() {
        return dy.f();
    }

    @Override
    public final sj[] a(Uri uri, Map map) {
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }
}

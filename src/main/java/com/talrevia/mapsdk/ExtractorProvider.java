/*
 * Implements wj by returning sj arrays. Without a URI it returns o3.d(); with a URI and a map it
 * defers to ExtractorsFactory2.createExtractors, passing itself. A static helper appends three
 * strings to a builder in order.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider implements com.naver.ads.internal.video.wj {

    public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.o3.d();
    }

    @Override
    public com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }
}

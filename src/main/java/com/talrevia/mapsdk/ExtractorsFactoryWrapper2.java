/*
 * Implements wj with two overloads of a. The no-argument one returns j4.h(). The one taking a URI
 * and response headers delegates to ExtractorsFactory2.createExtractors with this instance.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import java.util.Map;

public final class ExtractorsFactoryWrapper2 implements com.naver.ads.internal.video.wj {

    @Override
    public final com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.j4.h();
    }

    @Override
    public final com.naver.ads.internal.video.sj[] a(Uri uri, Map responseHeaders) {
        return ExtractorsFactory2.createExtractors(this, uri, responseHeaders);
    }
}

/*
 * Wraps each Map.Entry input in a new yy.a instance and returns it.
 */
package com.talrevia.mapsdk;

import java.util.Map;

public final class MapEntryWrapper implements com.naver.ads.internal.video.rn {
    @Override
    public final Object apply(Object obj) {
        return new com.naver.ads.internal.video.yy.a<>((Map.Entry) obj);
    }
}

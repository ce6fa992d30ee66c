/*
 * Implements rn by casting its argument to Map and returning qc0.a; input that is not a Map throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.qc0;
import com.naver.ads.internal.video.rn;

import java.util.Map;

public final class MapConverter implements rn {
    @Override
    public final Object apply(Object obj) {
        return qc0.a((Map) obj);
    }
}

/*
 * Returns the Set produced by calling a() on the given source.
 */
package com.talrevia.mapsdk;

import java.util.Set;

public final class ResultSetExtractor {
    public static Set extract(com.naver.ads.internal.video.y70 source) {
        return source.a();
    }
}

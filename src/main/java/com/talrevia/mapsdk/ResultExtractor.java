/*
 * Casts its input to z7 and returns c(); any other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.z7;

public final class ResultExtractor implements com.naver.ads.internal.video.rn {
    @Override  // com.naver.ads.internal.video.rn
    public final Object apply(Object obj) {
        return ((z7) obj).c();
    }

}

/*
 * Static helpers that ignore every argument: createDefaultOptions returns kr.E(), isEnabled always
 * returns true, and getSentinelInt always returns -2147483647.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.kr;
import com.naver.ads.internal.video.xa;

public final class AdDefaults {
    public static kr createDefaultOptions(xa.e eVar) {
        return kr.E();
    }

    public static boolean isEnabled(xa.e eVar, String str) {
        return true;
    }

    public static int getSentinelInt(xa.e eVar, int i) {
        return -2147483647;
    }

}

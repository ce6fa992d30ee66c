/*
 * Three static methods with empty bodies: calling them has no effect, and noOpWithRates never
 * throws fj.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.fj;
import com.naver.ads.internal.video.n40;

public final class VideoPlayerHelper {
    public static void noOp(n40 player) {
    }

    public static void noOpWithRates(n40 player, float first, float second) throws fj {
    }

    public static void release(n40 player) {
    }
}

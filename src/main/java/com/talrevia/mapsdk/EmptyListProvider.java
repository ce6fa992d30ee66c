/*
 * Returns the list produced by a single static library call.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class EmptyListProvider {
    public static List listFor(com.naver.ads.internal.video.t3 source) {
        return com.naver.ads.internal.video.jr.j();
    }
}

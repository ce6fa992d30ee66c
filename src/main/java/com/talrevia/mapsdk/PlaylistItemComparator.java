/*
 * Orders two pl items by casting both arguments and returning y6.a's result. A non-pl argument
 * throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

public final class PlaylistItemComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.naver.ads.internal.video.y6.a((com.naver.ads.internal.video.pl) obj,
                (com.naver.ads.internal.video.pl) obj2);
    }
}

/*
 * When the two sources are different references, clears previous with a(null) and calls b(null) on
 * current, skipping whichever is null; identical references, including two nulls, do nothing.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class ListenerSwapHelper {
    public static void swapListeners(@Nullable com.naver.ads.internal.video.tg current, @Nullable com.naver.ads.internal.video.tg previous) {
        if (current != previous) {
            if (previous != null) {
                previous.a((com.naver.ads.internal.video.ug.a) null);
            }
            if (current != null) {
                current.b(null);
            }
        }
    }

    public static boolean isBusy(com.naver.ads.internal.video.tg source) {
        return false;
    }
}

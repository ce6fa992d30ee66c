/*
 * Concatenates three strings into a StringBuilder, and acts as an fc callback that calls a() on
 * the ug.a it receives.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.fc;
import com.naver.ads.internal.video.ug;

public final class ConcatHelper implements fc {
    /**
     * The builder is returned without calling toString, so callers can keep appending. A null
     * first argument throws NullPointerException from the StringBuilder constructor.
     */
    public static StringBuilder concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    @Override
    public void a(Object obj) {
        ((ug.a) obj).a();
    }
}

/*
 * Casts each object to String and returns ze.c.a's result; a non-String argument throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

public final class StringMatchPredicate implements com.naver.ads.internal.video.o20 {

    @Override
    public final boolean apply(Object obj) {
        return com.naver.ads.internal.video.ze.c.a((String) obj);
    }
}

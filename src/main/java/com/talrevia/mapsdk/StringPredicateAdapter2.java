/*
 * An o20 predicate that casts its input to String and returns StringMatchers.matches for it.
 */
package com.talrevia.mapsdk;

public final class StringPredicateAdapter2 implements com.naver.ads.internal.video.o20 {
    @Override
    public final boolean apply(Object obj) {
        return StringMatchers.matches((String) obj);
    }
}

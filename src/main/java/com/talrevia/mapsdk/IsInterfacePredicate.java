/*
 * Predicate that is true when its argument, cast to Class, is an interface.
 */
package com.talrevia.mapsdk;

public final class IsInterfacePredicate implements com.naver.ads.internal.video.o20 {
    @Override
    public boolean apply(Object object) {
        return ((Class<?>) object).isInterface();
    }
}

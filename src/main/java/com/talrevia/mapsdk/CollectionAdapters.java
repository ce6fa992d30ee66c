/*
 * Static adapters that forward to three methods of an a80 receiver and return the result typed as
 * Collection or Set. Each pair is the same call with a different declared return type:
 * toCollection and toSet call a_7, the With variants call a_8 with the extra Iterable, and
 * getCollection and getSet call get_3.
 */
package com.talrevia.mapsdk;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class CollectionAdapters {
    @CanIgnoreReturnValue
    public static Collection toCollection(com.naver.ads.internal.video.a80 receiver, @CheckForNull Object arg) {
        // The nullable argument reaches a_7 unchanged, so any null handling is up to a_7.
        return receiver.a_7(arg);
    }
    @CanIgnoreReturnValue
    public static Collection toCollectionWith(com.naver.ads.internal.video.a80 receiver,
                                              @com.naver.ads.internal.video.s00 Object arg1,
                                              Iterable arg2) {
        return receiver.a_8(arg1, arg2);
    }
    @CanIgnoreReturnValue
    public static Set toSet(com.naver.ads.internal.video.a80 receiver, @CheckForNull Object arg) {
        return receiver.a_7(arg);
    }
    @CanIgnoreReturnValue
    public static Set toSetWith(com.naver.ads.internal.video.a80 receiver,
                                @com.naver.ads.internal.video.s00 Object arg1,
                                Iterable arg2) {
        return receiver.a_8(arg1, arg2);
    }

    public static Collection getCollection(com.naver.ads.internal.video.a80 receiver,
                                           @com.naver.ads.internal.video.s00 Object arg) {
        return receiver.get_3(arg);
    }

    public static Set getSet(com.naver.ads.internal.video.a80 receiver,
                             @com.naver.ads.internal.video.s00 Object arg) {
        return receiver.get_3(arg);
    }
}

/*
 * Compare-and-swap on an object field at a raw offset. It retries while the field still holds the
 * expected value, and returns false once a different value is read.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.d2;

import sun.misc.Unsafe;

public final class UnsafeCasHelper {
    public static boolean casObjectField(Unsafe unsafe, d2 instance, long offset,
                                         d2.e expected, d2.e newValue) {
        do {
            if (unsafe.compareAndSwapObject(instance, offset, expected, newValue)) {
                return true;
            }
        } while (unsafe.getObject(instance, offset) == expected);
        return false;
    }
}

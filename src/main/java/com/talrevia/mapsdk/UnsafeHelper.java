/*
 * Retries the swap while the field still holds expected by reference. It returns true on success
 * and false once the field holds another value.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.d2;

import sun.misc.Unsafe;

public final class UnsafeHelper {
    public static boolean compareAndSetField(Unsafe unsafe, d2 obj, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(obj, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(obj, offset) == expected);
        return false;
    }
}

/*
 * Compare-and-swap of an object field on a d2 instance through sun.misc.Unsafe; it returns true
 * once the field changes from expect to update.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.d2;

import sun.misc.Unsafe;

public final class UnsafeCasHelper2 {
    public static boolean compareAndSwap(Unsafe u, d2 x, long fieldOffset, d2.l expect, d2.l update) {
        // Retries while the field still holds the expected value
        while (true) {
            if (u.compareAndSwapObject(x, fieldOffset, expect, update)) {
                return true;
            }
            // The comparison is by reference; when the field holds any other object, the method
            // returns false and writes nothing.
            if (u.getObject(x, fieldOffset) != expect) {
                return false;
            }
        }
    }
}

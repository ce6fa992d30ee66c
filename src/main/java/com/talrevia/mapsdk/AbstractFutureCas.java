package com.talrevia.mapsdk;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

/**
 * Compare-and-swaps an object field of an {@link AbstractFuture} through {@link Unsafe},
 * retrying while the field still holds the expected value.
 */
public final class AbstractFutureCas {
    public static boolean casListener(
            Unsafe unsafe,
            AbstractFuture<?> future,
            long offset,
            AbstractFuture.c expect,
            AbstractFuture.c update) {
        // A failed CAS is retried only while the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(future, offset, expect, update)) {
                return true;
            }
            // Once the field holds anything other than the expected value, the update is abandoned
            // and false is returned. Otherwise the swap is tried again.
            if (unsafe.getObject(future, offset) != expect) {
                 return false;
             }
        } while (true);
    }
}

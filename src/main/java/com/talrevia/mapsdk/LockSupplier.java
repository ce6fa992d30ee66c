/*
 * Supplier whose get returns a new ReentrantReadWriteLock on every call.
 */
package com.talrevia.mapsdk;

public final class LockSupplier implements com.naver.ads.internal.video.ka0 {
    @Override
    public final java.lang.Object get() {
        return new java.util.concurrent.locks.ReentrantReadWriteLock();
    }
}

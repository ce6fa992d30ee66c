/*
 * Creates threads named ConcurrencyUtil#1, ConcurrencyUtil#2 and so on, numbered in the order this
 * factory makes them.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyThreadFactory implements ThreadFactory {
    /**
     * Atomic, so concurrent newThread calls never get the same number; the first thread gets 1.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ConcurrencyUtil#" + this.threadCounter.getAndIncrement());
    }
}

/*
 * Thread factory that makes default-factory threads, runs each task through ExecutorTaskRunnable2,
 * and names each thread with a counter suffix.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final AtomicLong atomicLong;

    public NamedThreadFactory5(AtomicLong atomicLong) {
        this.atomicLong = atomicLong;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(new ExecutorTaskRunnable2(runnable));
        // The shared counter's getAndIncrement gives each new thread its own suffix; starting from
        // 0, the names end in 0, 1, 2.
        thread.setName("awaitEvenIfOnMainThread task continuation executor" + atomicLong.getAndIncrement());
        return thread;
    }
}

/*
 * Creates threads through the platform default factory, each wrapping the task in a TaskRunnable2
 * that is handed this factory. Each thread is named with the prefix plus a counter shared by every
 * thread from one instance.
 */
package com.talrevia.mapsdk;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

/** Thread factory that names threads with a prefix and a running number. */
public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String threadNamePrefix;
    public final StrictMode.ThreadPolicy threadPolicy;

    public final int priority;
    public final AtomicLong threadCount;

    public NamedThreadFactory2(String name, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        threadCount = new AtomicLong();
        threadNamePrefix = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        TaskRunnable2 wrapper = new TaskRunnable2(0, this, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(wrapper);

        // getAndIncrement starts at zero and is atomic, so concurrent calls get distinct numbers:
        // prefix "Sync" yields "Sync Thread #0", then "Sync Thread #1".
        String threadName =
                threadNamePrefix
                        + " Thread #"
                        + threadCount.getAndIncrement();
        thread.setName(threadName);
        return thread;
    }
}

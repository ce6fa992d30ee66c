/*
 * Builds a pool whose core and maximum sizes are both poolSize, so the zero keep-alive never
 * retires a thread. Threads come from a NamedThreadFactory with the given priority and the prefix
 * "uil-pool-".
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.e2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates fixed-size thread pools; type 2 uses an {@code e2} queue instead of a
 * {@link LinkedBlockingQueue}.
 */
public abstract class ThreadPoolFactory {
    public static ThreadPoolExecutor createThreadPool(int poolSize, int threadPriority, int type) {
        BlockingQueue queue;
        if (type == 2) {
            queue = new e2();
        } else {
            queue = new LinkedBlockingQueue();
        }
        return new ThreadPoolExecutor(
                poolSize,
                poolSize,
                0L,
                TimeUnit.MILLISECONDS,
                queue,
                new NamedThreadFactory(threadPriority, "uil-pool-")
        );
    }
}

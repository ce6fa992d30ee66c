/*
 * Static helpers that forward scheduling calls straight to methods of the given ju executor. They
 * cover one-shot scheduling of a Runnable or a Callable and repeated scheduling at a fixed rate or
 * with a fixed delay, and each returns the ScheduledFuture that the executor gives back.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.ju;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorsKt {
    /**
     * Arguments pass through in the same order with no checks, so null or negative values get
     * whatever the executor does with them.
     */
    public static final ScheduledFuture schedule(ju executor, Runnable runnable, long delay, TimeUnit timeUnit) {
        return executor.schedule_3(runnable, delay, timeUnit);
    }

    public static final ScheduledFuture scheduleCallable(ju executor, Callable callable, long delay, TimeUnit timeUnit) {
        return executor.schedule_2(callable, delay, timeUnit);
    }

    public static final ScheduledFuture scheduleAtFixedRate(ju executor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return executor.scheduleAtFixedRate_2(runnable, initialDelay, period, timeUnit);
    }

    public static final ScheduledFuture scheduleWithFixedDelay(ju executor, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return executor.scheduleWithFixedDelay_2(runnable, initialDelay, delay, timeUnit);
    }
}

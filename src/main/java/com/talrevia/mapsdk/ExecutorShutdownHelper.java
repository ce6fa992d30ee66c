/*
 * Shuts down an executor and blocks until it has terminated. On API levels above 23, the common
 * ForkJoinPool is skipped and left untouched.
 */
package com.talrevia.mapsdk;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHelper {
    public static void shutdownAndAwait(ExecutorService executorService) {
        // Shutdown has no effect on the common pool, so it is skipped. On API 23 and below, every
        // executor takes the shutdown path.
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {

            } else {
                executorService.shutdown();
                int interrupted = 0;
                while (true) {
                    try {
                        // Waits in one-day steps until termination. A false return just repeats
                        // the wait, so the method returns only after all tasks have finished.
                        boolean result = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        if (result) {
                            break;
                        } else {
                            continue;
                        }
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow, which interrupts running
                        // tasks. Later interrupts are absorbed, and the wait resumes.
                        if (interrupted == 0) {
                            executorService.shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
                // Restores the interrupt status that the caught exception cleared, so the caller
                // can still see it.
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }

            }
        }
    }
}

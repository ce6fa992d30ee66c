/*
 * Static pass-through helpers that hand a Runnable, a Runnable with a result, or a Callable to the
 * matching submit method of the given executor. Each returns that method's Future unchanged.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ExecutorSubmitHelper {
    public static Future submitRunnable(com.naver.ads.internal.video.iu executor, Runnable task) {
        return executor.submit_3(task);
    }

    public static Future submitRunnableWithResult(com.naver.ads.internal.video.iu executor, Runnable task, @com.naver.ads.internal.video.p00 Object result) {
        // The result object is handed to the executor together with the task.
        return executor.submit_4(task, result);
    }

    public static Future submitCallable(com.naver.ads.internal.video.iu executor, Callable task) {
        return executor.submit_2(task);
    }
}

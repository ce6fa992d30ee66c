/*
 * Runnable that picks its work by taskType. Type 0 counts a CountdownTask down under its lock,
 * completing it at zero and failing it with IllegalStateException below zero; any other type calls
 * b on the target cast to com.five_corp.ad.internal.movie.a.
 */
package com.talrevia.mapsdk;

public final class TaskRunnable13 implements Runnable {
    public final int taskType;
    public final Object target;

    public TaskRunnable13(Object obj, int taskType) {
        this.taskType = taskType;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                CountdownTask countdownTask = (CountdownTask) this.target;
                synchronized (countdownTask.lock) {
                    // Example: remaining 1 becomes 0 and the task completes; a later run while it
                    // is still unfinished takes it to -1 and fails it.
                    if (!countdownTask.finished) {
                        countdownTask.remaining--;
                        long j = countdownTask.remaining;
                        if (j <= 0) {
                            if (j < 0) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                }
                return;
            default:
                ((com.five_corp.ad.internal.movie.a) this.target).b();
                return;
        }
    }
}

/*
 * Runs queued work one item at a time by chaining each new Task onto the last one queued, so each
 * item starts on the wrapped executor only after the one before it completes, in enqueue order.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final ExecutorService executor;
    public final Object lock;
    public Task<?> tailTask;

    public SerialExecutor(ExecutorService executorService) {
        this.lock = new Object();
        // The chain starts from an already completed task, so the first item enqueued can start
        // without waiting.
        this.tailTask = Tasks.forResult(null);
        this.executor = executorService;
    }

    @CanIgnoreReturnValue
    public final Task<Void> enqueue(Runnable runnable) {
        Task<Void> taskContinueWithTask;
        // Holding the lock makes reading and replacing tailTask a single step, so two threads
        // cannot both chain onto the same tail and then run side by side.
        synchronized (this.lock) {
            taskContinueWithTask = this.tailTask.continueWithTask(this.executor, new PlayerEventDispatcher(runnable));
            this.tailTask = taskContinueWithTask;
        }
        return taskContinueWithTask;
    }

    @CanIgnoreReturnValue
    public final Task enqueueTask(CrashReportTask crashReportTask) {
        synchronized (this.lock) {
            this.tailTask = this.tailTask.continueWithTask(this.executor, new PlayerStateForwarder(crashReportTask));
            return this.tailTask;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // The runnable goes straight to the executor, outside the chain, so it may overlap with
        // queued work.
        this.executor.execute(runnable);
    }
}

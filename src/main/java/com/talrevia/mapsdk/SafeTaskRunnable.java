/*
 * Runnable that either runs a task with failure reporting or hands the task and target to Ic.a,
 * depending on mode.
 */
package com.talrevia.mapsdk;

import com.google.firebase.concurrent.DelegatingScheduledFuture$a;
import com.inmobi.media.Ic;

public final class SafeTaskRunnable implements Runnable {

    public final int mode;
    public final Runnable task;
    public final Object target;

    public SafeTaskRunnable(int mode, Object target, Runnable task) {
        this.mode = mode;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any nonzero mode casts task to Ic and does not run it here.
        if (this.mode != 0) {
            Ic.a((Ic)this.task, this.target);
        } else {
            // Mode 0: run the task and report any failure to the target.
            Runnable task = this.task;

            // Only Exception is caught, so Errors still propagate. A caught failure goes to b on
            // the target, and run then returns normally.
            try {
                task.run();
            } catch (Exception e) {
                ((DelegatingScheduledFuture$a)this.target).b(e);
            }
        }

    }
}

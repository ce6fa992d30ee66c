/*
 * Defers a task. When called, it wraps the stored task and completer in a CompletingTask of kind
 * 0, calls submit on the Z field of the stored executor, and returns what submit returns.
 */
package com.talrevia.mapsdk;

import com.google.firebase.concurrent.DelegatingScheduledFuture;
import com.google.firebase.concurrent.DelegatingScheduledFuture$a;

import java.util.concurrent.Callable;

public final class CompleterCallable implements Callable {
    public final com.google.firebase.concurrent.e executor;
    public final Callable task;
    public final DelegatingScheduledFuture$a completer;

    public CompleterCallable(com.google.firebase.concurrent.e executor, Callable task, DelegatingScheduledFuture$a completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        com.google.firebase.concurrent.e executor = this.executor;
        DelegatingScheduledFuture.Completer completer = this.completer;
        Callable task = this.task;
        CompletingTask completingTask = new CompletingTask(0, task, completer);
        return executor.Z.submit(completingTask);
    }
}

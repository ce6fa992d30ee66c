package com.talrevia.mapsdk;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

// Provides a utility function that races two tasks into one result task.
public final class FirstCompletedTask {

    // Executor on which both continuations run.
    public static final TaskExecutor directExecutor = new TaskExecutor();

    /**
     * Returns the task of a new TaskCompletionSource; the same continuation, sharing a winner flag
     * and a cancellation token source, is attached to both input tasks.
     *
     * @param task1 the first task to monitor.
     * @param task2 the second task to monitor.
     * @param <T> a common return type for the tasks
     */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> firstCompleted(Task<T> task1, Task<T> task2) {
        // Its token is handed to the result source, so cancelling it cancels the returned task.
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();

        // Start a new successor task with the cancellation token.
        TaskCompletionSource sourceTaskCompleteSource =
                new TaskCompletionSource(cancellationTokenSource.getToken());

        // Flag shared by both continuations.
        AtomicBoolean winnerBoolean = new AtomicBoolean(false);

        // Create a single continuation for both tasks.
        InitializationContinuation continuation =
                new InitializationContinuation(
                        sourceTaskCompleteSource,
                        winnerBoolean,
                        cancellationTokenSource);

        // Attach the given continuation to each task.
        task1.continueWithTask(directExecutor, continuation);
        // One continuation instance serves both tasks, sharing the flag, the result source and the
        // token source.
        task2.continueWithTask(directExecutor, continuation);

        // Returned at once. It completes only through the continuation or through cancellation of
        // the token.
        return sourceTaskCompleteSource.getTask();
    }
}

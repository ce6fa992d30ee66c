/*
 * Collects platform signals asynchronously: collectSignals returns a pending Task at once and
 * queues a SignalCollectionTask on the caller's executor. That task holds the
 * TaskCompletionSource, so the returned Task finishes only when that source is set.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.ads.interactivemedia.pal.PlatformSignalCollector;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class SignalCollector2 implements PlatformSignalCollector {
    @Override
    @NonNull
    @KeepForSdk
    public final Task<Map<String, String>> collectSignals(@NonNull Context context, @NonNull ExecutorService executor) {
        TaskCompletionSource<Map<String, String>> taskCompletionSource = new TaskCompletionSource<>();
        // An executor that has been shut down can throw RejectedExecutionException here, before
        // any Task is returned.
        executor.execute(new SignalCollectionTask(context,  taskCompletionSource));
        return taskCompletionSource.getTask();
    }
}

/*
 * Creates threads named glide-active-resources and wraps each task in ThreadPriorityRunnable, so
 * the new thread sets its own priority to 10 before the task runs.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class ActiveResourcesThreadFactory implements ThreadFactory {
    public ActiveResourcesThreadFactory() {
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(new ThreadPriorityRunnable(runnable), "glide-active-resources");
    }
}

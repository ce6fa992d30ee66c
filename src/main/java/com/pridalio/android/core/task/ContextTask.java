package com.pridalio.android.core.task;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Implementations may throw any exception, which callers must handle themselves.
 */
public interface ContextTask {
    /**
     * This method is for the delegating task which depends on a {@link Context}.
     *
     * @param context A valid {@link Context} for this task.
     * @return the result of this task
     */
    Object run(@NonNull Context context) throws Exception;
}

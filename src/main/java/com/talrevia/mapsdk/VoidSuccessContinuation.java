package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Success continuation that ignores the previous task's result and always returns a completed task
 * holding Boolean.TRUE.
 */
public final class VoidSuccessContinuation implements SuccessContinuation {

    @Override
    @NonNull
    public final Task then(@Nullable Object result) throws Exception {
        return Tasks.forResult(Boolean.TRUE);
    }
}

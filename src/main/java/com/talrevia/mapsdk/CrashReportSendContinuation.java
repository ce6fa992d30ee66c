/*
 * Runs after a settings task succeeds at crash time. It casts the result to a Crashlytics settings
 * object. When the object is present, it returns one task that completes once two tasks from the
 * report sender's controller have both completed. A null result is logged as a warning and yields
 * a task that has already completed with null.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CrashReportSendContinuation implements SuccessContinuation {
    public final CrashReportTask reportSender;

    public CrashReportSendContinuation(CrashReportTask crashReportTask, String str) {
        this.reportSender = crashReportTask;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    @NonNull
    public final Task then(@Nullable Object obj) throws Exception {
        com.google.firebase.crashlytics.internal.settings.c settings =
                (com.google.firebase.crashlytics.internal.settings.c) obj;
        // A missing settings object ends the chain with a successful null task instead of
        // throwing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        com.google.firebase.crashlytics.internal.common.d controller = this.reportSender.controller;
        // Tasks.whenAll succeeds only when both tasks succeed, and it fails if either one fails.
        return Tasks.whenAll(com.google.firebase.crashlytics.internal.common.d.a(controller),
                controller.m.f(null, controller.e_3.a_4));
    }
}

/*
 * Defers one of two error-reporting calls as a Runnable. Each constructor fixes kind, so the
 * stored fields match the call that run makes.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class SdkErrorTask implements Runnable {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final String message;

    /**
     * Kind 0 passes an SDK error reason, its message and a log context to AnalyticsClient.c.
     */
    public SdkErrorTask(Sdk$SDKError.Reason reason, String message, ErrorLogContext context) {
        kind = 0;
        this.primary = reason;
        this.message = message;
        this.secondary = context;
    }

    /**
     * Kind 1 stores activity in primary and owner in secondary, and passes them with message to a
     * static method on owner's class.
     */
    public SdkErrorTask(Activity activity, com.ironsource.hl owner, String message) {
        kind = 1;
        this.primary = activity;
        this.secondary = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnalyticsClient.c((Sdk$SDKError.Reason) primary, message, (ErrorLogContext) secondary);
                return;
            default:
                com.ironsource.hl.q((Activity) primary, (com.ironsource.hl) secondary, message);
        }
    }
}

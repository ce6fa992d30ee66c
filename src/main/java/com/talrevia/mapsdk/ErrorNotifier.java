/*
 * Runnable that reports a failed task to the listener by reading the error code out of the task
 * result's failure.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;

public final class ErrorNotifier implements Runnable {
    public final LineMediationAdapter$collectSignals$1 listener;
    public final TaskResult adResult;

    public ErrorNotifier(LineMediationAdapter$collectSignals$1 listener, TaskResult adResult) {
        this.listener = listener;
        this.adResult = adResult;
    }

    @Override
    public final void run() {
        // The outcome must hold a failure. If outcome or failure is null, this line throws
        // NullPointerException.
        FiveAdErrorCode errorCode = this.adResult.outcome.failure.code;
        this.listener.onError(errorCode);
    }
}

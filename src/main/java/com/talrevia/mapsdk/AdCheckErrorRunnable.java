/*
 * Runnable that reports a failed ad check by unwrapping the FiveAdErrorCode held in the
 * DetailedError's errorCode and passing only that code to the callback's onError.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;

public final class AdCheckErrorRunnable implements Runnable {

    public final LineMediationAdapter$collectSignals$1 callback;
    public final DetailedError error;

    public AdCheckErrorRunnable(LineMediationAdapter$collectSignals$1 callback, DetailedError detailedError) {
        this.callback = callback;
        this.error = detailedError;
    }

    @Override
    public final void run() {
        FiveAdErrorCode fiveAdErrorCode = this.error.errorCode.b;
        callback.onError(fiveAdErrorCode);
    }
}

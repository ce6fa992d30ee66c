/*
 * Runnable with two jobs chosen by kind: kind 0 calls InterstitialAdLoader.b on its target, and
 * any other kind sweeps a SignalCollector's pending requests, failing each expired one with a
 * signal-collect timeout error. Unexpired requests are kept, and the sweep reposts itself on the
 * collector's handler at its collection interval until none remain.
 */
package com.talrevia.mapsdk;

import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;

import java.util.ArrayList;
import java.util.List;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InterstitialAdLoader.b((com.ironsource.cm) this.target);
                return;
            default:
                SignalCollector signalCollector = (SignalCollector) this.target;
                ArrayList arrayList = new ArrayList();
                for (PendingSignalRequest request : (List<PendingSignalRequest>) signalCollector.signals) {
                    long j = request.deadlineMs;
                    // Strictly past only: a deadline of 1000 at time 1001 fails, while a deadline
                    // equal to the current time is kept for another round.
                    if (j < System.currentTimeMillis()) {
                        DetailedError detailedError = new DetailedError(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_TIMEOUT, null, null);
                        request.callback.onError(detailedError);
                    } else {
                        arrayList.add(request);
                    }
                }
                signalCollector.signals = arrayList;
                if (!arrayList.isEmpty()) {
                    signalCollector.handler.postDelayed(new ScheduledRunnable(signalCollector, 1), signalCollector.collectionIntervalMs);
                    return;
                }
                return;
        }
    }
}

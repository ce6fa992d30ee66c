/*
 * Runnable that records the consent result on a SignalCollector. For GDPR users it also fails and
 * drops every pending signal request.
 */
package com.talrevia.mapsdk;

import java.util.Collections;
import java.util.List;

public final class GdprConsentRunnable implements Runnable {

    public final SignalCollector signalCollector;
    public final ResultKey consent;

    public GdprConsentRunnable(SignalCollector signalCollector, ResultKey consent) {
        this.signalCollector = signalCollector;
        this.consent = consent;
    }

    @Override
    public final void run() {
        SignalCollector signalCollector = this.signalCollector;
        // The listener is stored before the check, so it is kept whether or not the user is a GDPR
        // user.
        signalCollector.listener = this.consent;

        // For a GDPR user every pending request fails and the pending list is cleared.
        if (signalCollector.listener.isGdprUser()) {
            // Every element of signals must be a SignalRequest, or the loop throws
            // ClassCastException. An empty list means no errors are reported.
            for (SignalRequest request : (List<SignalRequest>) signalCollector.signals) {
                request.callback.onError(
                        new DetailedError(
                                com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER, null, null));
            }
            // Collections.EMPTY_LIST is immutable, so later code that adds to signals without
            // first replacing the list will throw UnsupportedOperationException.
            signalCollector.signals = Collections.EMPTY_LIST;
        }
    }
}

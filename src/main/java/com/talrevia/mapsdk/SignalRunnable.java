/*
 * Holds a kind code, a target and a payload, and dispatches on the kind when run. Kind 0 casts the
 * payload to BidResult and passes its value, as a String, to the collectSignals callback's
 * onCollect. Every other kind passes the payload, as a Throwable, to ErrorHandler's default
 * onError for the target. A payload or target of the wrong type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;

public final class SignalRunnable implements Runnable {

    public final int _kind;

    public final Object _target;

    public final Object _payload;

    public SignalRunnable(int _kind, Object _target, Object _payload) {
        this._kind = _kind;
        this._target = _target;
        this._payload = _payload;
    }

    @Override
    public final void run() {
        switch (_kind) {
            case 0: {
                String signals = (String) ((BidResult) _payload).value;
                ((LineMediationAdapter$collectSignals$1) _target).onCollect(signals);
                return;
            }
            default: {
                ErrorHandler.DefaultImpls.onError(((ErrorHandler) _target), ((Throwable) _payload));
                return;
            }
        }
    }
}

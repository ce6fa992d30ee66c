/*
 * Runs one of two deferred calls, chosen by an int kind fixed at construction, with the stored
 * subscriber and payload. Kind 0 passes a MotionEvent to adview.a.a, and any other kind passes a
 * String to t1.D.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorRunnable implements Runnable {

    public final int kind;
    public final AppLovinCommunicatorSubscriber subscriber;
    public final Object payload;

    /**
     * The kind comes last in the argument list but is stored first, so callers must match it to
     * the subscriber and payload types.
     */
    public CommunicatorRunnable(AppLovinCommunicatorSubscriber subscriber, Object payload, int i) {
        this.kind = i;
        this.subscriber = subscriber;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The subscriber must be an adview.a and the payload a MotionEvent, or the casts
                // throw ClassCastException.
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a)subscriber, (MotionEvent) payload);
                break;
            default:
                // Every non-zero kind, negative ones included, takes this branch and needs a t1
                // subscriber with a String payload.
                com.applovin.impl.t1.D((com.applovin.impl.t1)subscriber, (String) payload);
                break;
        }
    }
}

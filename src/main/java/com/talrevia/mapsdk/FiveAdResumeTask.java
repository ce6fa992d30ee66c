/*
 * Runs one resume step for an ad beacon dispatcher. It acts on the dispatcher's sequence state and
 * then sets that state to 2. Code 0 only notifies the listeners. Code 1 first sends beacon 8 with
 * the stored timestamp and position and records a RESUME event, then notifies. The listeners are
 * looked up anew on each run and skipped while the dispatcher is dirty.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class FiveAdResumeTask implements Runnable {
    public final BeaconDispatcher owner;
    public final long timestamp;
    public final double position;

    public FiveAdResumeTask(BeaconDispatcher beaconDispatcher, long j, double d) {
        this.owner = beaconDispatcher;
        this.timestamp = j;
        this.position = d;
    }

    @Override
    public final void run() {
        BeaconDispatcher owner = this.owner;
        // The sequence is mapped to a code; a code other than 0 or 1 notifies no one but still
        // gets the state update at the end.
        int iCode = AdCheckResultCodes.toCode(owner.sequence);
        ListenerHolder holder = owner.dispatcher;

        if (iCode == 0) {
            if (!owner.dirty) {
                // get can yield null once the listener reference is cleared, hence the null check
                // before each call.
                FiveAdViewEventListener listener = (FiveAdViewEventListener) holder.viewEventListenerRef.get();
                if (listener != null) {
                    listener.c();
                }
                com.five_corp.ad.internal.f stateListener = (com.five_corp.ad.internal.f) holder.stateListenerRef.get();
                if (stateListener != null) {
                    stateListener.a();
                }
            }
        } else if (iCode == 1) {
            double position = this.position;
            // The beacon is sent even when the dispatcher is dirty; only the listener calls depend
            // on that flag.
            owner.sendBeacon(8, this.timestamp, position, null, null);
            owner.recordEvent(com.five_corp.ad.internal.ad.beacon.e.RESUME);
            if (!owner.dirty) {
                FiveAdViewEventListener listener = (FiveAdViewEventListener) holder.viewEventListenerRef.get();
                if (listener != null) {
                    listener.e();
                }
                com.five_corp.ad.internal.f stateListener = (com.five_corp.ad.internal.f) holder.stateListenerRef.get();
                if (stateListener != null) {
                    stateListener.a();
                }
            }
        }
        // Set on every path, so a later run sees the state this run left.
        owner.sequence = 2;
    }
}

/*
 * Runs later to report event 19 with a stored time and value through a dispatcher, then notifies a
 * listener reached through the dispatcher's owner.
 */
package com.talrevia.mapsdk;

public final class DeferredAdEventTask implements Runnable {
    public final BeaconDispatcher dispatcher;
    public final long time;
    public final double value;

    public DeferredAdEventTask(BeaconDispatcher adController, long time, double value) {
        this.dispatcher = adController;
        this.time = time;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BeaconDispatcher dispatcher = this.dispatcher;
        // Event 19 is reported at most once and not after the dispatcher has stopped.
        if (!dispatcher.stopped && !dispatcher.eventReported) {
            // The flag is set before reporting, so a later run of this task finds it set and
            // returns at once.
            dispatcher.eventReported = true;
            dispatcher.reportEvent(19, this.time, this.value, null, null);
            // The reference can yield null, and then the notification is skipped while the event
            // still counts as reported.
            com.five_corp.ad.internal.q listener = (com.five_corp.ad.internal.q) dispatcher.owner.listenerRef.get();
            if (listener != null) {
                listener.a();
            }
        }
    }
}

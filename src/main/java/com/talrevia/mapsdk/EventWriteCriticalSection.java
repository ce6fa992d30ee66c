/*
 * Critical section that reschedules its event through the owner's scheduler with the attempt
 * number raised by one. For example, attempt 2 schedules attempt 3.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventWriteCriticalSection implements SynchronizationGuard.CriticalSection {
    public final EventStore2 owner;
    public final com.google.android.datatransport.runtime.b event;
    public final int attempt;

    public EventWriteCriticalSection(EventStore2 eventStore2, com.google.android.datatransport.runtime.b event,
            int attempt) {
        this.owner = eventStore2;
        this.event = event;
        this.attempt = attempt;
    }

    /**
     * Returns null because this section yields no value. It runs under whatever guard the caller
     * supplies.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        EventStore2 eventStore2 = this.owner;
        eventStore2.scheduler.schedule(this.event, this.attempt + 1);
        return null;
    }
}

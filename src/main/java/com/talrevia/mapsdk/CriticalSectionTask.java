/*
 * Runs one storage call inside a SynchronizationGuard critical section: execute hands the captured
 * event to the owner's store and returns whatever that call returns.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class CriticalSectionTask implements SynchronizationGuard.CriticalSection {
    public final EventStore2 owner;
    public final com.google.android.datatransport.runtime.b event;

    public CriticalSectionTask(EventStore2 eventStore2, com.google.android.datatransport.runtime.b event) {
        this.owner = eventStore2;
        this.event = event;
    }

    @Override
    public final Object execute() {
        // The guard decides when execute runs, and under which lock.
        return owner.store.f0(this.event);
    }
}

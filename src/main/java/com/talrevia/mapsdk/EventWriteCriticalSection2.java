/*
 * Packages one load call on the outer object's store as a SynchronizationGuard critical section.
 * The guard decides when it runs, and execute hands back whatever load returns, unchanged.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventWriteCriticalSection2 implements SynchronizationGuard.CriticalSection {
    public final EventStore2 outer;
    public final com.google.android.datatransport.runtime.b event;

    public EventWriteCriticalSection2(EventStore2 outer, com.google.android.datatransport.runtime.b event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public final Object execute() {
        return this.outer.store.load(this.event);
    }
}

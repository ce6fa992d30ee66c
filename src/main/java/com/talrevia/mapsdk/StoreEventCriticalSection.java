/*
 * Critical section that stores one transport event and then requests scheduling for its context.
 */
package com.talrevia.mapsdk;

public final class StoreEventCriticalSection implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection {
    public final com.talrevia.mapsdk.TransportRuntimeOwner owner;
    public final com.google.android.datatransport.runtime.d event;
    public final com.google.android.datatransport.runtime.b transportContext;

    public StoreEventCriticalSection(com.talrevia.mapsdk.TransportRuntimeOwner transportRuntimeOwner, com.google.android.datatransport.runtime.b transportContext, com.google.android.datatransport.runtime.d event) {
        this.owner = transportRuntimeOwner;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final java.lang.Object execute() {
        com.talrevia.mapsdk.TransportRuntimeOwner transportRuntimeOwner = this.owner;
        // The event is persisted before scheduling is requested, so the scheduled work runs after
        // the event is in the store.
        transportRuntimeOwner.eventStore.d0(this.transportContext, this.event);
        // Passes 1 as the scheduler's int argument. execute returns null because there is no
        // result.
        transportRuntimeOwner.scheduler.b(this.transportContext, 1);
        return null;
    }
}

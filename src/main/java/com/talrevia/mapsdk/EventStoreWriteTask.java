/*
 * Runs as a critical section under a SynchronizationGuard and makes two calls on the owner's event
 * store in a fixed order: N0 with the event batch, then L with a time value and the transport
 * context. The time is the owner clock's a() value plus delayMs, so 1000 plus 500 gives 1500. It
 * returns null because nothing needs to be produced.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventStoreWriteTask implements SynchronizationGuard.CriticalSection {
   public final EventStore2 owner;
   public final com.google.android.datatransport.runtime.b transportContext;
   public final long delayMs;
   public final Iterable events;

   public EventStoreWriteTask(EventStore2 owner, Iterable events, com.google.android.datatransport.runtime.b transportContext, long delayMs) {
      this.owner = owner;
      this.events = events;
      this.transportContext = transportContext;
      this.delayMs = delayMs;
   }

   @Override
   public final Object execute() {
      EventStore2 store = owner;
      EventStore eventStore = store.eventStore;
      eventStore.N0(events);
      eventStore.L(store.clock.a() + delayMs, transportContext);
      return null;
   }
}

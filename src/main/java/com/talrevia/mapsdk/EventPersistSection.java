/*
 * Critical section that SynchronizationGuard runs under its guard: execute writes the given events
 * iterable to the backend's event store and returns null, as it has no result.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventPersistSection implements SynchronizationGuard.CriticalSection {

  public final DataOwner backend;
  public final Iterable dataWriter;

  public EventPersistSection(DataOwner backend, Iterable dataWriter) {
    this.backend = backend;
    this.dataWriter = dataWriter;
  }

  @Override
  public final Object execute() {
    backend.eventStore.persist(dataWriter);
    return null;
  }
}

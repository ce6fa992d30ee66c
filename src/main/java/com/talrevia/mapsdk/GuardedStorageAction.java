/*
 * A critical section for the datatransport SynchronizationGuard: when run, it calls process on the
 * owner's storage and returns null as its result.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class GuardedStorageAction implements SynchronizationGuard.CriticalSection {

  // Parent object reference
  public final EventStore2 owner;

  public GuardedStorageAction(EventStore2 owner) {
    this.owner = owner;
  }

  @Override
  public final Object execute() {
    this.owner.storage.process();
    return null;
  }
}

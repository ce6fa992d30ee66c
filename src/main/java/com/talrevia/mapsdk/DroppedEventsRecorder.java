/*
 * Critical section that, when run by a SynchronizationGuard, reports every entry of a map from log
 * source name to dropped-event count to the event store's metrics.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DroppedEventsRecorder implements SynchronizationGuard.CriticalSection {
    public final EventStore2 eventStore;
    public final HashMap droppedCounts;

    public DroppedEventsRecorder(EventStore2 eventStore2, HashMap hashMap) {
        this.eventStore = eventStore2;
        this.droppedCounts = hashMap;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        EventStore2 eventStore2 = this.eventStore;
        for (Map.Entry entry : (Set<Map.Entry>) this.droppedCounts.entrySet()) {
            // Each entry is recorded with reason INVALID_PAYLOD. Keys must be Strings and values
            // Integers, or the casts throw. An empty map records nothing, and null is returned
            // because the section has no result.
            eventStore2.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}

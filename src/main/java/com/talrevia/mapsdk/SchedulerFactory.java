/*
 * Dependency-injection factory that builds a new runtime object f on every get call. It pairs a
 * wall-clock and an elapsed-time clock, both created here, with a scheduler, an event store and an
 * initializer taken from the three injected providers.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SchedulerFactory implements Factory {
    public final WorkSchedulerFactory schedulerProvider;
    public final TransportRuntimeFactory2 eventStoreProvider;
    /**
     * Supplies the RuntimeInitializer argument; the two clocks are not taken from any provider.
     */
    public final SchedulerFactory2 clockProvider;

    public SchedulerFactory(WorkSchedulerFactory workSchedulerFactory, TransportRuntimeFactory2 transportRuntimeFactory2, SchedulerFactory2 schedulerFactory2) {
        this.schedulerProvider = workSchedulerFactory;
        this.eventStoreProvider = transportRuntimeFactory2;
        this.clockProvider = schedulerFactory2;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call asks each provider again and creates fresh clocks; a
        // provider yielding the wrong type makes the cast throw.
        return new com.google.android.datatransport.runtime.f(new SystemClock2(), new ElapsedRealtimeClock(), (Scheduler) this.schedulerProvider.get(), (EventStore2) this.eventStoreProvider.get(), (RuntimeInitializer) this.clockProvider.get());
    }
}

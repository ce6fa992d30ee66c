/*
 * Dagger factory that builds an sr5 from four providers; each get fetches a value from every
 * provider and constructs a new instance, with no caching here.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SchedulerFactory2 implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SynchronizationGuard> synchronizationGuardProvider;
    /**
     * Held as dg4 rather than a typed Provider, so get casts its result to WorkScheduler.
     */
    public final dg4 workSchedulerProvider;

    /**
     * The parameters put the work scheduler third and the guard fourth, matching the sr5 argument
     * order in get rather than the field order.
     */
    public SchedulerFactory2(Provider executorProvider, Provider eventStoreProvider, dg4 workSchedulerProvider, Provider synchronizationGuardProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.synchronizationGuardProvider = synchronizationGuardProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order: executor, event store, work scheduler, then
        // guard; a dg4 value that is not a WorkScheduler throws ClassCastException.
        return new sr5(this.executorProvider.get(), this.eventStoreProvider.get(), (WorkScheduler) this.workSchedulerProvider.get(), this.synchronizationGuardProvider.get());
    }
}

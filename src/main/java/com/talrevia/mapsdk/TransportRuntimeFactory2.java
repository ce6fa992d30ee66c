/*
 * Dependency-injection factory that builds a new DataOwner on every get() call. Most inputs are
 * fetched from providers at call time. The context comes from a fixed instance factory and the
 * work scheduler from a second factory, while two clocks are constructed directly. Nothing is
 * cached here, so any sharing of the result depends on whoever wraps this factory.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransportRuntimeFactory2 implements Factory {
    /**
     * Only this module's stored instance is used, cast to Context, so it must hold a Context.
     */
    public final InstanceFactory2 contextModule;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<EventStore> eventStoreProvider;
    /**
     * A factory rather than a Provider; its get() result is cast to WorkScheduler.
     */
    public final TransportRuntimeFactory schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> guardProvider;
    public final Provider<ClientHealthMetricsStore> metricsStoreProvider;

    public TransportRuntimeFactory2(InstanceFactory2 contextModule,
                                     Provider backendRegistryProvider,
                                     Provider eventStoreProvider,
                                     TransportRuntimeFactory schedulerProvider,
                                     Provider executorProvider,
                                     Provider guardProvider,
                                     Provider metricsStoreProvider) {
        this.contextModule = contextModule;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        // Inputs are resolved in constructor-argument order, with the metrics store fetched last
        // inside the DataOwner call. A provider that throws stops the build before DataOwner is
        // created.
        Context context = (Context) contextModule.instance;
        BackendRegistry backendRegistry = backendRegistryProvider.get();
        EventStore eventStore = eventStoreProvider.get();
        WorkScheduler workScheduler = (WorkScheduler) schedulerProvider.get();
        Executor executor = executorProvider.get();
        SynchronizationGuard guard = guardProvider.get();
        // These clocks are created here rather than injected, so each DataOwner gets its own pair.
        SystemClock2 systemClock2 = new SystemClock2();
        ElapsedRealtimeClock elapsedRealtimeClock = new ElapsedRealtimeClock();
        return new DataOwner(context, backendRegistry, eventStore, workScheduler, executor, guard, systemClock2, elapsedRealtimeClock, metricsStoreProvider.get());
    }
}

/*
 * Dagger factory that builds a new TransportRuntimeOwner on every get call from five dependencies:
 * four javax Providers and a TransportRuntimeFactory whose result is cast to WorkScheduler. Every
 * dependency is requested at get time rather than in the constructor. Any reuse of instances
 * therefore comes from the providers themselves, not from this factory, which keeps nothing
 * between calls.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Executor, BackendRegistry, WorkScheduler, EventStore, SynchronizationGuard로
 * {@link TransportRuntimeOwner}를 생성하는 Dagger 팩토리
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkSchedulerFactory implements Factory {

    public final Provider<Executor> executorProvider;

    public final Provider<BackendRegistry> registryProvider;

    // Typed as TransportRuntimeFactory rather than as a Provider; its get result must be a
    // WorkScheduler, or the cast in get throws ClassCastException.
    public final TransportRuntimeFactory schedulerProvider;

    public final Provider<EventStore> storeProvider;

    public final Provider<SynchronizationGuard> guardProvider;

    public WorkSchedulerFactory(
            Provider<Executor> executorProvider,
            Provider<BackendRegistry> registryProvider,
            TransportRuntimeFactory schedulerProvider,
            Provider<EventStore> storeProvider,
            Provider<SynchronizationGuard> guardProvider) {
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so executor, registry, scheduler, store and guard
        // are requested in that order, and an exception from one provider stops the later ones
        // from being called.
        return new TransportRuntimeOwner(
                executorProvider.get(),
                registryProvider.get(),
                (WorkScheduler) schedulerProvider.get(),
                storeProvider.get(),
                guardProvider.get());
    }
}

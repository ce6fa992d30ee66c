/*
 * Each get call builds a new executor, and its thread factory gives every thread it creates the
 * Firebase Scheduler name.
 */
package com.talrevia.mapsdk;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Provides a single-thread scheduled executor named "Firebase Scheduler". */
public final class FirebaseSchedulerProvider implements Provider {

    @Override
    public final Object get() {
        ValueHolder<ScheduledExecutorService> registrarExecutor = ExecutorsRegistrar.a;
        // Nothing is cached, so two calls return two separate executors, each of which its caller
        // has to shut down.
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
    }
}

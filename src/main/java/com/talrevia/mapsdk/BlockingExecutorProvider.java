/*
 * Each get() call builds a new cached thread pool whose threads come from NamedThreadFactory2
 * under the name "Firebase Blocking", then wraps it together with the value from
 * ExecutorsRegistrar.d.
 */
package com.talrevia.mapsdk;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class BlockingExecutorProvider implements Provider {
    @Override
    public final Object get() {
        LazyProvider<ScheduledExecutorService> lazyProvider = ExecutorsRegistrar.a;
        return new com.google.firebase.concurrent.e(Executors.newCachedThreadPool(new NamedThreadFactory2("Firebase Blocking", 11, null)), ExecutorsRegistrar.d.get());
    }
}

/*
 * Caches the first value a Dagger provider returns and hands that same value back on every later
 * get, using double-checked locking on the volatile instance field. Before the first get, provider
 * must be set and instance must hold UNINITIALIZED, because only that sentinel starts a provider
 * call. After a successful fetch the provider reference is cleared, so it is never called again.
 */
package com.talrevia.mapsdk;

import dagger.Lazy;
import dagger.internal.Provider;

public final class DoubleCheckLazy<T> implements Provider<T>, Lazy<T> {
    /**
     * Marker meaning "not yet computed"; it is a private new object, so no provider result can be
     * identical to it.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider<T> provider;

    @Override
    public final T get() {
        Object currentValue = this.instance;

        // Double-checked locking
        if (currentValue == UNINITIALIZED) {
            synchronized (this) {
                // Read the value again under the lock, because another thread may have stored it
                // between the unlocked check and entering the monitor.
                currentValue = this.instance;
                if (currentValue == UNINITIALIZED) {
                    currentValue = provider.get();

                    // The monitor is reentrant, so provider.get can call back into get on this
                    // thread and store a value first. An identical result is accepted, and a
                    // different one throws.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != currentValue) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + currentValue
                                        + ". This is likely due to a circular dependency.");
                    }

                    this.instance = currentValue;

                    // The provider is no longer needed once the instance is cached.
                    this.provider = null;
                }
            }
        }
        return (T) currentValue;
    }
}

/*
 * Wraps a Factory so its value is created at most once and then reused. It uses double-checked
 * locking on a volatile field that starts as a private sentinel.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class DoubleCheckProvider<T> implements Provider<T>, Lazy<T> {

    /**
     * Sentinel meaning no value is stored yet. A null result from the factory still counts as
     * stored.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory factory;
    public volatile Object instance;

    public static Provider of(Factory factory) {
        if ((Object) factory instanceof DoubleCheckProvider) {
            return factory;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider<>();
        provider.instance = UNINITIALIZED;
        provider.factory = factory;
        return provider;
    }

    @Override
    public T get() {
        // Fast path: one volatile read, no lock once a value is stored.
        Object currentValue = instance;
        if (currentValue == UNINITIALIZED) {
            synchronized (this) {
                // Reads again under the lock because another thread may have stored a value
                // between the first check and taking the lock.
                currentValue = instance;
                if (currentValue == UNINITIALIZED) {
                    currentValue = factory.get();
                    Object currentInstance = instance;
                    // If the factory re-entered get and stored a different object, the result
                    // would be ambiguous, so it throws. The same object, or no nested store, is
                    // accepted.
                    if (!(currentInstance == UNINITIALIZED || currentInstance == currentValue)) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different result" +
                                "s: " +
                                currentInstance +
                                " & " +
                                currentValue +
                                ". This is likely due to a " +
                                "circular dependency.");
                    }
                    instance = currentValue;
                    // Dropping the factory after storing ensures it is never called again and can
                    // be collected.
                    factory = null;
                }
            }
        }
        return (T) currentValue;
    }
}

/*
 * Wraps a provider so its value is created once and then reused. It uses double-checked locking on
 * a volatile field, with UNINITIALIZED marking the empty state. The wrapped provider is released
 * after the first successful get.
 */
package com.talrevia.mapsdk;

import com.google.firebase.sessions.dagger.Lazy;
import com.google.firebase.sessions.dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedSingletonProvider<T> implements Provider<T>, Lazy<T> {

  public static final Object UNINITIALIZED = new Object();

  public static Provider wrapProvider(Factory factory) {
    // An already wrapped factory is returned unchanged, so values are never cached twice.
    if (factory instanceof ScopedSingletonProvider) {
      return factory;
    }
    return new ScopedSingletonProvider(factory);
  }

  public volatile Provider<T> provider;
  public volatile Object instance;

  public ScopedSingletonProvider(Provider<T> provider) {
    instance = UNINITIALIZED;
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("SynchronizeOnThis")
  public final T get() {
    // The first read takes no lock; the lock is taken only while no instance is stored.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          Object currentInstance = instance;
          // A recursive call may already have stored a different instance.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Once instance is set, no later call reaches the provider, so dropping it lets it be
          // collected.
          provider = null;
        }
      }
    }
    return (T) result;
  }
}

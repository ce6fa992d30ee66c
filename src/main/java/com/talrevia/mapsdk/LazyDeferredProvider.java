/*
 * While provider is the deferredProvider sentinel, handlers given to a are chained into a
 * CompositeDeferredHandler. Once provider holds anything else, a calls the handler at once with
 * it. get always forwards to the current provider, whatever it is.
 */
package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class LazyDeferredProvider<T> implements Provider<T>, Deferred<T> {

  public static final OptBooleanMatcher emptyProvider = new OptBooleanMatcher();
  public static final EmptyProvider deferredProvider = new EmptyProvider();

  /**
   * Volatile so that a can read it without locking on the fast path.
   */
  public volatile Provider<T> provider;

  @GuardedBy("this")
  public Deferred.DeferredHandler<T> handler;

  public LazyDeferredProvider(OptBooleanMatcher handler, Provider provider) {
    this.handler = handler;
    this.provider = provider;
  }

  @Override
  public final void a(@NonNull Deferred.DeferredHandler<T> handler) {
    Object available;
    Provider<T> provider = this.provider;
    EmptyProvider deferred = deferredProvider;
    if (provider == deferred) {
      // Rechecks under the lock because provider may have been replaced after the unsynchronized
      // read. Only a value that is still the sentinel chains the new handler.
      synchronized (this) {
        provider = this.provider;
        if (provider == deferred) {
          Deferred.DeferredHandler<T> previous = this.handler;
          this.handler = new CompositeDeferredHandler(previous, handler);
          available = null;
        } else {
          available = provider;
        }
      }
      if (available != null) {
        handler.a(provider);
        return;
      }
      return;
    }
    handler.a(provider);
  }

  @Override
  public final T get() {
    return provider.get();
  }
}

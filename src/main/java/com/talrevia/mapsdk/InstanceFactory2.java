/*
 * Serves one fixed object as both a Dagger Factory and a Lazy: every get returns the instance
 * passed to the constructor, with no creation or caching.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class InstanceFactory2<T> implements Factory<T>, Lazy<T> {

  public final T instance;

  public InstanceFactory2(T instance) {
    this.instance = instance;
  }

  @Override
  public final T get() {
    return instance;
  }
}

/*
 * Wraps one fixed instance as both a Factory and a Lazy, so every get returns that same object.
 */
package com.talrevia.mapsdk;

import com.google.firebase.sessions.dagger.Lazy;
import com.google.firebase.sessions.dagger.internal.Factory;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
   public final T instance;

   public InstanceFactory(T instance) {
      this.instance = instance;
   }

   /**
    * Rejects null up front with a NullPointerException, so factories built here never hold null.
    */
   public static InstanceFactory of(Object instance) {
      if (instance != null) {
         return new InstanceFactory<>(instance);
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }

   @Override
   public final T get() {
      return this.instance;
   }
}

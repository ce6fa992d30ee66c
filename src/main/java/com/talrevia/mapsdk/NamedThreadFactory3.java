/*
 * Creates unstarted threads that all carry the single name given at construction, so threads made
 * by one factory cannot be told apart by name.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
   public final String name;

   public NamedThreadFactory3(String name) {
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      return new Thread(runnable, name);
   }
}

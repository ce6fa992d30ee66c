/*
 * When run, registers io.adrop.ads.a.Z as an observer of the whole-process lifecycle.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class BackgroundLifecycleRegistrar implements Runnable {
   @Override
   public final void run() {
      // The registry of ProcessLifecycleOwner requires addObserver to be called on the main
      // thread, so this Runnable must run there.
      ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(io.adrop.ads.a.Z);
   }
}

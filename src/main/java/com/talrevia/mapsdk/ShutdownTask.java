/*
 * Defers one of two static calls on a single target as a Runnable. Kind 0 passes it to
 * VungleThreadPoolExecutor.a, and any other kind to a static method on the adview class.
 */
package com.talrevia.mapsdk;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ShutdownTask implements Runnable {
  public final int kind;
  public final Object target;

 public ShutdownTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
          VungleThreadPoolExecutor.a((VungleThreadPoolExecutor) target);
          return;
      default:
        com.applovin.impl.adview.a.l((com.applovin.impl.adview.a) target);
    }
  }
}

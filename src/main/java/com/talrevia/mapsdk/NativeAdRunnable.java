/*
 * Runnable that makes one of two static calls on its target, chosen by an integer kind.
 */
package com.talrevia.mapsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class NativeAdRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public NativeAdRunnable(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void run() {
    // Kind 0 expects a LevelPlayNativeAd target; any other value expects a
    // VungleThreadPoolExecutor.
    switch (this.kind) {
      case 0:
        LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
        return;
      default:
        VungleThreadPoolExecutor.b((VungleThreadPoolExecutor) this.target);
        return;
    }
  }
}

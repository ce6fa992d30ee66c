/*
 * Runnable that makes one of two static calls chosen by a type code. Type 0 passes the target and
 * argument, cast to BasePreloadManager and MediaSource, to a preload-manager helper. Any other
 * value passes them, cast to an ad-library type and a banner listener, to an ad-library method.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public final class DispatchRunnable24 implements Runnable {

  public final int type;
  public final Object target;
  public final Object argument;

  public DispatchRunnable24(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        BasePreloadManager.a((BasePreloadManager) target, (MediaSource) argument);
        return;
      // Every type other than 0 lands here, so the casts must match the objects given at
      // construction or run throws ClassCastException.
      default:
        com.ironsource.el.h((com.ironsource.el) target, (LevelPlayBannerAdViewListener) argument);
        return;
    }
  }
}

/*
 * Runnable that performs one of two calls chosen by type: 0 passes the listener to the DRM event
 * dispatcher's b, and any other value passes the deferred to h.a on the target.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.naver.ads.deferred.Deferred;

public final class DispatchRunnable21 implements Runnable {
  public final int type;

  public final Object target;

  public final Object argument;

  public DispatchRunnable21(int type, Object target, Object argument) {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        DrmSessionEventListener.EventDispatcher.b(
            (DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
        return;
      // Every type other than 0 lands here, so target and argument must then fit these casts.
      default:
        com.naver.ads.internal.deferred.h.a(
            (com.naver.ads.internal.deferred.h) target, (Deferred) argument);
    }
  }

}

/*
 * Runnable that dispatches on type: 0 calls LoadOperationState.a, 1 calls e.d, and any other value
 * calls v3.f with obj cast to ok; a mismatched obj throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class StaticDispatchRunnable implements Runnable {
  public final int type;
  public final Object obj;

  public StaticDispatchRunnable(Object object, int i) {
    this.type = i;
    this.obj = object;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        LoadOperationState.a((LoadOperationState)this.obj);
        break;
      case 1:
        com.naver.ads.internal.webview.e.d((com.naver.ads.internal.webview.e)this.obj);
        break;
      default:
        com.ironsource.v3.f((com.ironsource.ok)this.obj);
    }
  }
}

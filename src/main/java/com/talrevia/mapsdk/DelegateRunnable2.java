/*
 * Runnable that dispatches on type: 0 calls FullyDrawnReporter.a, 1 runs obj as a PendingTask, and
 * any other value calls z0.d, with obj cast to match the chosen branch.
 */
package com.talrevia.mapsdk;

import androidx.activity.FullyDrawnReporter;

public final class DelegateRunnable2 implements Runnable {
  public final Object obj;
  public final int type;

  public DelegateRunnable2(Object object, int i) {
    this.type = i;
    this.obj = object;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
          FullyDrawnReporter.a((FullyDrawnReporter) this.obj);
          break;
      case 1:
          ((PendingTask) this.obj).execute();
          break;
      default:
          com.applovin.impl.z0.d((com.applovin.impl.z0) this.obj);
    }
  }
}

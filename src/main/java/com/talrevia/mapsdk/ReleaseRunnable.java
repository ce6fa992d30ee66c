/*
 * Runnable that chooses one of two static ad-library calls by type: 0 passes the target to the
 * first, and any other value passes it to the second.
 */
package com.talrevia.mapsdk;

import com.ironsource.su$b;

public final class ReleaseRunnable implements Runnable {

  public final int type;
  public final Object target;

  /**
   * Argument order is target first, then the type code.
   */
  public ReleaseRunnable(Object target, int i) {
    this.type = i;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        su$b.b((su$b) target);
        return;
      default:
        com.ironsource.zr.g((com.ironsource.rr) target);
        return;
    }
  }
}

/*
 * Runnable that passes a stored argument to one of two calls on a stored target, chosen by an
 * integer kind.
 */
package com.talrevia.mapsdk;

import com.ironsource.ej;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorDispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public ErrorDispatchRunnable(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Kind 0 treats the argument as a String and calls c with Boolean.FALSE; any other kind passes
    // it as an IronSourceError to ej.b, so mismatched types throw ClassCastException.
    switch (this.kind) {
      case 0:
        {
          ((com.google.firebase.crashlytics.internal.common.d) this.target).c((String) this.argument, Boolean.FALSE);
          return;
        }
      default:
        {
          ej.b((ej) this.target, (IronSourceError) this.argument);
          return;
        }
    }
  }
}

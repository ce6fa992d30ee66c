/*
 * Runnable that calls one of two static methods with a stored target and argument, chosen by an
 * integer kind.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.O0;
import com.inmobi.media.Q0;

import java.lang.ref.WeakReference;

public final class DispatchRunnable9 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public DispatchRunnable9(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Kind 0 expects a Q0 target and a WeakReference argument; any other kind expects a b2 target
    // and an h7 argument, and mismatched types throw ClassCastException.
    switch (this.kind) {
      case 0:
        O0.b((Q0) this.target, (WeakReference) this.argument);
        return;
      default:
        com.inmobi.media.h7.a((com.inmobi.media.b2) this.target, (com.inmobi.media.h7) this.argument);
        return;
    }
  }
}

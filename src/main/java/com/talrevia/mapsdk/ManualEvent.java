/*
 * A flag guarded by this object's monitor: await blocks until it is set, signalOnce sets it and
 * wakes all waiters, and reset clears it. The int argument is ignored.
 */
package com.talrevia.mapsdk;

@Deprecated
public final class ManualEvent {

  public boolean signaled;

  public ManualEvent(int i) {
    /* no-op */
  }

  /**
   * Keeps waiting through interrupts, then restores the thread's interrupt flag for the caller.
   */
  public final synchronized void await() {
    boolean interrupted = false;
    while (!signaled) {
      try {
        wait();
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  public final synchronized void reset() {
    signaled = false;
  }

  public final synchronized boolean signalOnce() {
    if (signaled) {
      return false;
    } else {
      signaled = true;
      notifyAll();
      return true;
    }
  }
}

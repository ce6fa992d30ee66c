/*
 * Runnable whose only job is one static call on an ad-library class.
 */
package com.talrevia.mapsdk;

public final class InMobiDispatchRunnable implements Runnable {

  @Override
  public final void run() {
    com.inmobi.media.s.d();
  }
}

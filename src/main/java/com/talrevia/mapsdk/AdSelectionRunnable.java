/*
 * Captures a b target and a download error so that run later passes that error to the target's a
 * method.
 */
package com.talrevia.mapsdk;

public final class AdSelectionRunnable
    implements Runnable {

  public final Object target;
  public final DownloadError request;

  public AdSelectionRunnable(final com.five_corp.ad.internal.adselector.b target, DownloadError request) {
    this.target = target;
    this.request = request;
  }

  @Override
  public final void run() {
    ((com.five_corp.ad.internal.adselector.b) this.target).a(this.request);
  }
}

/*
 * Runnable that calls loadBanner on the stored AdmobBannerAdapter with a null argument every time
 * it runs.
 */
package com.talrevia.mapsdk;

public final class DeferredActionRunnable implements Runnable {

  public final AdmobBannerAdapter owner;


  public DeferredActionRunnable(AdmobBannerAdapter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.loadBanner(null);
  }
}

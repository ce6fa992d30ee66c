/*
 * Forwards a banner click to the listener of the owning MraidAdView2, wrapped as a Runnable so
 * that it can be posted to run later.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.AdlibBannerAdListener;

public final class BannerClickNotifier implements Runnable {
   public final MraidAdView2 owner;

   public BannerClickNotifier(MraidAdView2 owner) {
      this.owner = owner;
   }

   /**
    * The stored adListener is cast on each run, and a null listener throws NullPointerException.
    */
   @Override
   public final void run() {
      ((AdlibBannerAdListener)this.owner.adListener).onAdClicked();
   }
}

/*
 * Base for ad loaders that check main-thread execution, SDK initialization, a non-empty ad unit id
 * and loadState before asking a subclass to fetch through requestAd. loadState is 0 after an error
 * or a missing cache, 1 while a request runs, and 2 once an ad is cached. Errors and results are
 * posted to the main handler as tasks that carry this loader.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garrinia.adlib.core.AdlibAdBaseListener;

import java.io.Serializable;

public abstract class BaseAdlibLoader {
   
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   public AdlibAdBaseListener listener;
   public Context context;
   public String adUnitId;
   
   public Serializable cachedAd;

   public int loadState = 0;
   
   /**
    * Does nothing without a listener; otherwise it resets loadState to 0, so a later load issues a
    * new request, and posts the report on the main thread.
    */
   public final void notifyError(AdlibError error, String adUnitId) {
      if (this.listener != null) {
         this.loadState = 0;
         this.mainHandler.post(new AdlibReportTask(this, adUnitId, error));
      }
   }
   
   public final void load() {
      // Off the main thread, a MraidRunnable with code 1 is posted to the main looper instead of
      // running the checks here.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         (new Handler(Looper.getMainLooper())).post(new MraidRunnable(this, 1));
      } else if (!AdlibSdkManager.getInstance().initialized) {
         this.notifyError(AdlibError.NOT_INITIALIZED, this.adUnitId);
      } else if (this.adUnitId != null && !this.adUnitId.isEmpty()) {
         if (this.loadState == 1) {
            this.notifyError(AdlibError.ALREADY_LOADING, this.adUnitId);
         } else if (this.loadState == 2 && this.cachedAd != null) {
            this.showCachedAd();
         } else {
            // The state is set to 1 before requestAd, so a second load during the request reports
            // ALREADY_LOADING.
            this.loadState = 1;
            this.requestAd();
         }

      } else {
         this.notifyError(AdlibError.EMPTY_AD_UNIT_ID, this.adUnitId);
      }
   }
   

   public abstract void requestAd();


   /**
    * Without a listener nothing is posted and loadState is left unchanged.
    */
   public final void showCachedAd() {
      if (this.listener != null) {
         if (this.cachedAd != null) {
            this.loadState = 2;
            this.mainHandler.post(new AdLoadedNotifier(this));
         } else {
            // With no cached ad, the state drops to 0 and an AdRequestStarter is posted in place
            // of the loaded notice.
            this.loadState = 0;
            this.mainHandler.post(new AdRequestStarter(this));
         }

      }
   }
}

/*
 * Holds the objects behind one ad slot and can be built in two ways. The slot-id constructor takes
 * the shared config from AdLoader.b and looks the slot up in its registry. It starts in NOT_LOADED
 * with an AdCache and no loader. The second constructor takes a given config and ad context,
 * starts in LOADED with no cache and builds the loader at once. In both cases a new event
 * dispatcher feeds an AdEventTracker that is started immediately, and AdStateListener2 is
 * registered on the dispatcher's error and view listener sets.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdState;

public final class FiveAdWrapper implements FiveAdInterface {
   public static final String TAG = FiveAdWrapper.class.toString();
   public final Object lock;
   public FiveAdState state;
   public final AdStateListener2 stateListener;
   /**
    * Null after the slot-id constructor and set by the ad-context constructor, so any reader must
    * handle null.
    */
   public com.five_corp.ad.a loader;
   public final AdConfig5 adConfig;
   public final AdEventDispatcher dispatcher;
   public final ShareStopInfoCallback slotInfo;
   public final AdEventTracker adTracker;
   public final AdStateHolder stateHolder;
   public final AdEventDispatcher2 eventDispatcher;
   /**
    * Null when the wrapper is built from an ad context.
    */
   public final AdCache adCache;
   public final Context context;

   public FiveAdWrapper(@NonNull Context context, String slotId) {
      this.lock = new Object();
      this.adConfig = AdLoader.b();
      this.context = context;
      this.dispatcher = new AdEventDispatcher();
      this.slotInfo = this.adConfig.slotRegistry.lookup(slotId);
      this.adTracker = new AdEventTracker(this, this.dispatcher);
      this.adTracker.start();
      this.stateHolder = new AdStateHolder(this.adConfig.stateSource.get());
      this.eventDispatcher = this.adConfig.eventDispatcher;
      this.state = FiveAdState.NOT_LOADED;
      this.adCache = new AdCache(this.stateHolder, this.eventDispatcher, this.dispatcher);
      this.stateListener = new AdStateListener2(this);
      this.loader = null;
      this.dispatcher.errorAds.addListener(this.stateListener);
      this.dispatcher.viewAds.addListener(this.stateListener);
   }

   public FiveAdWrapper(Context context, AdConfig5 adConfig, AdContext adContext) {
      this.lock = new Object();
      this.adConfig = adConfig;
      this.dispatcher = new AdEventDispatcher();
      this.context = context;
      this.slotInfo = adContext.placement.slotInfo;
      this.adTracker = new AdEventTracker(this, this.dispatcher);
      this.adTracker.start();
      this.stateHolder = new AdStateHolder(adConfig.stateSource.get());
      this.eventDispatcher = adConfig.eventDispatcher;
      this.state = FiveAdState.LOADED;
      this.adCache = null;
      this.stateListener = new AdStateListener2(this);
      this.loader = new com.five_corp.ad.a(context, adConfig, null, this.adTracker, this.stateHolder, adContext, this.eventDispatcher, this.dispatcher);
      this.dispatcher.errorAds.addListener(this.stateListener);
      this.dispatcher.viewAds.addListener(this.stateListener);
   }

   @Override
   @NonNull
   public final String getSlotId() {
      // The slot record's stopItem must be a String, or this cast throws ClassCastException.
      return (String)this.slotInfo.stopItem;
   }
}

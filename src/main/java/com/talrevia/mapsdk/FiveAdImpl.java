/*
 * Ad object for one slot. It wires a private event dispatcher to a tracker, a state holder seeded
 * from the loader's current network state, and a state listener. The slot-id constructor starts
 * NOT_LOADED with a cache and no core. The ad-context constructor starts LOADED with a core built
 * at once and no cache. Both register the same state listener as the dispatcher's primary and
 * secondary listener.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.five_corp.ad.AdLoader;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdState;

public final class FiveAdImpl implements FiveAdInterface {

    /**
     * TAG is the class's toString: the word class followed by the fully qualified name.
     */
    public static final String TAG = FiveAdImpl.class.toString();
    public final Object lock;
    public final AdConfig5 adLoader;
    public final Context context;
    public final AdEventDispatcher requestQueue;
    public final ShareStopInfoCallback slot;
    public final AdEventTracker loaderCallbacks;
    public final AdStateHolder networkState;
    public final AdEventDispatcher2 config;
    /**
     * Mutable; it starts as NOT_LOADED or LOADED depending on which constructor ran.
     */
    public FiveAdState adState;
    public final AdCache playerCache;
    public final AdStateListener stateListener;
    public com.five_corp.ad.a adCore;

    /**
     * Looks up the slot by id in the shared loader's registry, and starts the tracker before the
     * state listener is attached to the dispatcher.
     */
    public FiveAdImpl(@NonNull Context context, String str) {
        this.lock = new Object();
        AdConfig5 adLoader = AdLoader.b();
        this.adLoader = adLoader;
        this.context = context;
        this.requestQueue = new AdEventDispatcher();
        this.slot = this.adLoader.slotRegistry.get(str);
        this.loaderCallbacks = new AdEventTracker(this, this.requestQueue);
        this.loaderCallbacks.start();
        this.networkState = new AdStateHolder(this.adLoader.networkMonitor.current());
        this.config = this.adLoader.config;
        this.adState = FiveAdState.NOT_LOADED;
        this.playerCache = new AdCache(this.networkState, this.config, this.requestQueue);
        this.stateListener = new AdStateListener(this);
        this.adCore = null;
        this.requestQueue.primaryListeners.add(this.stateListener);
        this.requestQueue.secondaryListeners.add(this.stateListener);
    }

    /**
     * For an ad context that is already available. The slot comes from that context and the core
     * is built at once, so the ad starts LOADED and has no cache.
     */
    public FiveAdImpl(Context context, AdConfig5 adLoader, AdContext adContext) {
        this.lock = new Object();
        this.adLoader = adLoader;
        this.context = context;
        this.requestQueue = new AdEventDispatcher();
        this.slot = adContext.slotInfo.slot;
        this.loaderCallbacks = new AdEventTracker(this, this.requestQueue);
        this.loaderCallbacks.start();
        this.networkState = new AdStateHolder(this.adLoader.networkMonitor.current());
        this.config = this.adLoader.config;
        this.adState = FiveAdState.LOADED;
        this.playerCache = null;
        this.stateListener = new AdStateListener(this);
        this.adCore = new com.five_corp.ad.a(this.context, this.adLoader,
                null, this.loaderCallbacks, this.networkState,
                adContext, this.config, this.requestQueue);
        this.requestQueue.primaryListeners.add(this.stateListener);
        this.requestQueue.secondaryListeners.add(this.stateListener);
    }

    /**
     * The id is the slot's stopItem, cast to String, so it comes from the slot chosen at
     * construction.
     */
    @Override
    @NonNull
    public final String getSlotId() {
        return (String) this.slot.stopItem;
    }
}

/*
 * Shows full-screen ads by placement and gathers bidding signals. Method a looks up the ad in the
 * shared concurrent map; a miss reports a not-loaded error, and a hit becomes currentAd and is
 * shown on the main thread. The three signal methods follow one pattern: build a counting group
 * and a signal store, raise the count before each collector call, attach a completion task, and
 * run it at once only if nothing is pending.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.GMAEvent;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.IScarAdapter;
import com.unity3d.scar.adapter.common.scarads.IScarFullScreenAd;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;
import com.unity3d.services.ads.gmascar.handlers.BiddingSignalsHandler;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;

public abstract class ScarAdapterBase implements IScarAdapter {
    /**
     * Must be set before any signal method runs, because each one calls getClass on it, which
     * throws NullPointerException when it is null.
     */
    public AdSignalsCollector collector;
    public IScarFullScreenAd currentAd;
    /**
     * Keyed by placement id, and only read in this class.
     */
    public final ConcurrentHashMap ads = new ConcurrentHashMap();
    public final IAdsErrorHandler<AdsErrorImpl> errorHandler;

    public ScarAdapterBase(IAdsErrorHandler<AdsErrorImpl> errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override // com.unity3d.scar.adapter.common.IScarAdapter
    public final void a(final Activity activity, String requestId, final String placementId) {
        final IScarFullScreenAd iScarFullScreenAd = (IScarFullScreenAd) this.ads.get(placementId);
        if (iScarFullScreenAd == null) {
            // The message is also passed in the error's argument array, along with the placement
            // and request ids.
            String message = ConcatHelper.concat("Could not find ad for placement '", placementId, "'.");
            this.errorHandler.handleError(new NotLoadedAdException(GMAEvent.NO_AD_ERROR, message, new Object[]{placementId, requestId, message}));
        } else {
            // The posted task shows the ad found here, even if a later call replaces currentAd
            // before it runs.
            this.currentAd = iScarFullScreenAd;
            // Posting runs the show call on the main thread, whatever thread called a.
            MainThreadPoster.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    iScarFullScreenAd.a(activity);
                }
            });
        }
    }

    @Override // com.unity3d.scar.adapter.common.IScarAdapter
    public final void c(Context context, boolean includeBanner, BiddingSignalsHandler biddingSignalsHandler) {
        ISignalsCollector signalsCollector = this.collector;
        signalsCollector.getClass();
        CountingGroup group = new CountingGroup(1);
        CollectedSignals signals = new CollectedSignals();
        UnityAdFormat interstitial = UnityAdFormat.INTERSTITIAL;
        // Raising the count before each collector call keeps it above zero while that collection
        // is still outstanding.
        group.incrementCount();
        signalsCollector.a(context, interstitial, group, signals);
        UnityAdFormat rewarded = UnityAdFormat.REWARDED;
        group.incrementCount();
        signalsCollector.a(context, rewarded, group, signals);
        // Banner signals are collected only when asked for, so the count gets two or three raises.
        if (includeBanner) {
            UnityAdFormat banner = UnityAdFormat.BANNER;
            group.incrementCount();
            signalsCollector.a(context, banner, group, signals);
        }
        AdSignalsCollector.CompletionTask task = new AdSignalsCollector.CompletionTask(biddingSignalsHandler, signals);
        // The task is attached only after every collection has started, which is why the check
        // below is needed for collections that ended during the calls.
        group.data = task;
        // Run right away when no collection is still pending
        if (group.size <= 0) {
            task.run();
        }
    }

    @Override // com.unity3d.scar.adapter.common.IScarAdapter
    public final void d(Context context, String id, UnityAdFormat unityAdFormat, SignalsHandler signalsHandler) {
        ISignalsCollector signalsCollector = this.collector;
        signalsCollector.getClass();
        CountingGroup group = new CountingGroup(1);
        CollectedSignals signals = new CollectedSignals();
        group.incrementCount();
        // Collects signals only for the single given id and format.
        signalsCollector.b(context, id, unityAdFormat, group, signals);
        AdSignalsCollector.CompletionTask task = new AdSignalsCollector.CompletionTask(signalsHandler, signals);
        group.data = task;
        if (group.size <= 0) {
            task.run();
        }
    }

    @Override // com.unity3d.scar.adapter.common.IScarAdapter
    public final void f(Context context, List list, BiddingSignalsHandler biddingSignalsHandler) {
        ISignalsCollector signalsCollector = this.collector;
        signalsCollector.getClass();
        CountingGroup group = new CountingGroup(1);
        CollectedSignals signals = new CollectedSignals();
        // Raises the count once per format in the list; an empty list starts no collection.
        Iterator it = ((List) list).iterator();
        while (it.hasNext()) {
            UnityAdFormat unityAdFormat = (UnityAdFormat) it.next();
            group.incrementCount();
            signalsCollector.a(context, unityAdFormat, group, signals);
        }
        AdSignalsCollector.CompletionTask task = new AdSignalsCollector.CompletionTask(biddingSignalsHandler, signals);
        group.data = task;
        if (group.size <= 0) {
            task.run();
        }
    }
}

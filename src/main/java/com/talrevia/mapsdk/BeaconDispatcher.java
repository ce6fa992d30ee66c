/*
 * Builds beacon events from the ad context and the session state read at that moment, and hands
 * them or plain beacon URLs to the sink. createBeacon only builds an event for the caller to send,
 * while sendBeacon builds one and dispatches it at once. sendOnceBeacons walks the ad's beacon
 * list and keeps a per-event record of sent URLs in sentBeacons for the life of this instance. The
 * constructor sets every flag to false, the sequence to 1 and binds a handler to the main looper.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BeaconDispatcher {
    public final AdContext adContext;
    public final AdCheckRequestEncoder clock;
    public boolean dirty;
    public boolean finished;
    public final AdEventDispatcher2 beaconSink;
    public final Handler mainHandler;
    public boolean paused;

    public final AdEventTracker dispatcher;
    public final EmptyStubB2 idProvider;
    public final AdStateHolder sessionProvider;
    /**
     * Maps each beacon event to the set of URLs already sent for it; entries are created lazily by
     * sendOnceBeacons.
     */
    public final EnumMap sentBeacons;
    public int sequence;
    public boolean stopped;

    public BeaconDispatcher(AdEventTracker dispatcher, AdCheckRequestEncoder adcApiManager, AdStateHolder aDPlayer, EmptyStubB2 emptyStub2, AdContext aDContext,
                            AdEventDispatcher2 aDPlayerEventListener) {
        // An EnumMap needs the enum class up front to fix its key type.
        this.sentBeacons = new EnumMap<>(com.five_corp.ad.internal.ad.beacon.e.class);
        this.paused = false;
        this.stopped = false;
        this.finished = false;
        this.dirty = false;
        // Bound to the main looper, so anything posted runs on the UI thread whichever thread
        // built this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.dispatcher = dispatcher;
        this.clock = adcApiManager;
        this.sessionProvider = aDPlayer;
        this.idProvider = emptyStub2;
        this.adContext = aDContext;
        this.beaconSink = aDPlayerEventListener;
        this.sequence = 1;
    }


    /**
     * Fixes the beacon type at 3 and copies the impression flag; nothing is dispatched here.
     */
    public final BeaconEvent createBeacon(long positionMs, double currentTimeSec, boolean isImpression) {
        ColorMatchChecker sessionState = this.sessionProvider.getState();
        BeaconEvent beaconEvent = new BeaconEvent(this.adContext, 3, sessionState, positionMs, currentTimeSec);
        beaconEvent.impression = isImpression;
        return beaconEvent;
    }

    /**
     * Each call rereads the session state, so the event reflects the state when it is sent, not
     * when the dispatcher was built.
     */
    public final void sendBeacon(int beaconType, long positionMs, double currentTimeSec, BeaconListener listener, Map map) {
        ColorMatchChecker sessionState = this.sessionProvider.getState();
        BeaconEvent beaconEvent = new BeaconEvent(this.adContext, beaconType, sessionState, positionMs, currentTimeSec);
        beaconEvent.listener = listener;
        beaconEvent.extras = map;
        this.beaconSink.dispatchLoaded(beaconEvent);
    }

    // Sends the URLs registered for the event; unless the event's flag b is set, each URL goes out only once.
    public final void sendOnceBeacons(com.five_corp.ad.internal.ad.beacon.e beaconEvent) {
        List list = this.adContext.ad.beacons;
        // With no beacon list on the ad, nothing is sent.
        if (list != null) {
            for (BeaconEntry beaconEntry : (List<BeaconEntry>) list) {
                if (beaconEntry.event == beaconEvent) {
                    String uri = beaconEntry.url;
                    // When b is set the bookkeeping is skipped, so the same URL goes out on every
                    // call.
                    if (!beaconEvent.b) {
                        EnumMap enumMap = this.sentBeacons;
                        Set hashSet = (Set) enumMap.get(beaconEvent);
                        if (hashSet == null) {
                            hashSet = new HashSet<>();
                            enumMap.put(beaconEvent, hashSet);
                        }
                        // Set.add returns false for a URL already present; for example, the same
                        // URL listed twice for one event, or sent on an earlier call, is skipped.
                        if (!hashSet.add(uri)) {
                            continue;
                        }
                    }
                    this.beaconSink.dispatchMessage(uri);
                }
            }
        }
    }
}

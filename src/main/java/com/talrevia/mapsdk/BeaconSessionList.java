/*
 * Builds the beacon sessions for one ad response and rearms repeating ones. The constructor always
 * adds an impression session and then a viewable-impression session, followed by one session per
 * distinct BeaconListener found in extraBeacons and beaconEntries, each tied to the ad's id and
 * the given listener. resetSessions later clears the sent flag on repeating sessions so they can
 * fire again.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class BeaconSessionList {
    public final ArrayList<BeaconSession> sessions;

    public BeaconSessionList(AdContainer adResponse, MapContext mapContext, com.five_corp.ad.a iAdViewEventListener) {
        ArrayList<BeaconSession> arrayList = new ArrayList<>();
        this.sessions = arrayList;
        arrayList.add(new BeaconSession(mapContext, adResponse.impressionBeacon.format, new ImpressionListener(iAdViewEventListener), adResponse.id));
        arrayList.add(new BeaconSession(mapContext, adResponse.viewableImpressionBeacon.format, new ViewableImpressionListener(iAdViewEventListener), adResponse.id));
        // hashSet2 gathers listeners from both lists, so a listener that appears several times, as
        // judged by its equals and hashCode, yields only one session.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        List<TrackSelectionHolder> list = adResponse.extraBeacons;
        if (list != null) {
            for (TrackSelectionHolder trackSelectionHolder : list) {
                BeaconListener beaconListener = trackSelectionHolder.format;
                if (beaconListener != null) {
                    hashSet2.add(beaconListener);
                }
            }
        }
        List<BeaconEntry> list2 = adResponse.beaconEntries;
        if (list2 != null) {
            for (BeaconEntry beaconEntry : list2) {
                BeaconListener beaconListener2 = beaconEntry.beaconListener;
                if (beaconListener2 != null) {
                    hashSet2.add(beaconListener2);
                }
            }
        }
        hashSet.addAll(hashSet2);
        // HashSet iteration order is unspecified, so only the first two sessions have a fixed
        // position in the list.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            this.sessions.add(new BeaconSession(mapContext, (BeaconListener) it.next(), new BeaconEventListener(iAdViewEventListener), adResponse.id));
        }
    }

    public final void resetSessions() {
        Iterator it = this.sessions.iterator();
        while (it.hasNext()) {
            BeaconSession beaconSession = (BeaconSession) it.next();
            // Failed sessions are skipped; a sent session whose listener has repeatType 1 is
            // marked unsent, and resetType 2 also zeroes its lastSentTime.
            if (!beaconSession.failed) {
                BeaconListener beaconListener = beaconSession.listener;
                if (beaconListener.repeatType == 1 && beaconSession.sent) {
                    if (beaconListener.resetType == 2) {
                        beaconSession.lastSentTime = 0L;
                    }
                    beaconSession.sent = false;
                }
            }
        }
    }
}

/*
 * Handles a beacon event for an ad at a given playback time by sending matching beacons through
 * the ad's dispatcher. It first searches the ad item's track events for the first entry whose
 * format equals the given listener and, if found, sends a beacon with that entry's track index,
 * the time and the ad's t value. It then sends the payload of every format beacon entry whose
 * format matches.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BeaconEventListener implements com.five_corp.ad.internal.beacon.d {
  public final com.five_corp.ad.a ad;

  public BeaconEventListener(com.five_corp.ad.a adSlot) {
    this.ad = adSlot;
  }

  @Override
  public final void a(long playbackTimeMs, BeaconListener beaconListener) {
    BeaconDispatcher beaconDispatcher = this.ad.o;
    double playbackTime = this.ad.t;
    ArrayList trackEvents = beaconDispatcher.adContext.adItem.trackEvents;
    TrackSelectionHolder viewData = null;
    if (trackEvents != null) {
      Iterator trackEventIter = trackEvents.iterator();
      // Stops at the first match, so later duplicates never send a second track beacon.
      while (true) {
        if (!trackEventIter.hasNext()) {
          break;
        }

        TrackSelectionHolder candidate = (TrackSelectionHolder) trackEventIter.next();
        if (beaconListener.equals(candidate.format)) {
          viewData = candidate;
          break;
        }
      }
    }

    if (viewData != null) {
      beaconDispatcher.sendBeacon(viewData.trackIndex, playbackTimeMs, playbackTime, beaconListener, null);
    }

    AdItem item = beaconDispatcher.adContext.adItem;
    List matchingEntries;
    // A null formatBeacons list counts as empty, so only the track step can send anything.
    if (item.formatBeacons == null) {
      matchingEntries = Collections.emptyList();
    } else {
      ArrayList matches = new ArrayList();
      Iterator beaconEntryIter = ((List) item.formatBeacons).iterator();
      while (true) {
        if (!beaconEntryIter.hasNext()) {
          matchingEntries = matches;
          break;
        }

        FormatEntry entry = (FormatEntry) beaconEntryIter.next();
        if (beaconListener.equals(entry.format)) {
          matches.add(entry);
        }
      }
    }

    Iterator viewDataIter = matchingEntries.iterator();
    while (viewDataIter.hasNext()) {
      FormatEntry formatBeaconEntry = (FormatEntry) viewDataIter.next();
      beaconDispatcher.beaconSink.send(formatBeaconEntry.payload);
    }
  }
}

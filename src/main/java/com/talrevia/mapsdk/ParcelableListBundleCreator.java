/*
 * Rebuilds a TrackGroups value from a Bundle by reading the parcelable list stored under
 * TrackGroups.KEY_GROUPS and converting each entry with TrackGroupInfo.CREATOR. A static helper
 * also forwards a thread and two concatenated strings to a library method.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;

public final class ParcelableListBundleCreator implements Bundleable.Creator {

  public static void reportThreadError(Thread thread, String str, String str2) {
    com.igaworks.ssp.b.b(thread, str + str2);
  }

  @Override
  public Bundleable b(Bundle bundle) {
    ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroups.KEY_GROUPS);
    // A missing key gives the no-argument TrackGroups rather than null.
    if (parcelableArrayList == null) {
      return new TrackGroups();
    }
    // Entries are converted in list order into the array passed to TrackGroups.
    return new TrackGroups(
        (TrackGroupInfo[])
            ResourceHolder.fromBundleList(TrackGroupInfo.CREATOR, parcelableArrayList)
                .toArray(new TrackGroupInfo[0]));
  }
}

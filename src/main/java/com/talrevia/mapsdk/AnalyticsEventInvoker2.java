/*
 * Supplies a ListenerSet event for analytics listeners, plus a helper that reads one Parcelable
 * from a parcel into a list.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
   public AnalyticsEventInvoker2() {
   }

   /**
    * Reads one item with the creator, appends it, and returns index advanced by step. For example,
    * index 4 with step 1 returns 5.
    */
   public static int readAndAddItem(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
      list.add(creator.createFromParcel(parcel));
      return index + step;
   }

   /**
    * Only casts and dereferences the listener. A listener that is not an AnalyticsListener throws
    * ClassCastException, and a null listener throws NullPointerException.
    */
   @Override
   public void invoke(Object listener) {
      ((AnalyticsListener)listener).getClass();
   }
}

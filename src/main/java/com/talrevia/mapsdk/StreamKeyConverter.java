/*
 * Groups three small helpers: an int sum, a Guava Function that maps a StreamKey to its Bundle,
 * and a ListenerSet event that only casts each AnalyticsListener.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.StreamKey;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.internal.pal.zzach;
import com.google.common.base.Function;

public final class StreamKeyConverter implements ListenerSet.Event, Function {
    public static int sumOfThree(int priceTier, int purchaseQuantity, int minutePrepay) {
        return zzach.zzA(priceTier) + purchaseQuantity + minutePrepay;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a StreamKey, otherwise the cast throws ClassCastException.
        return ((StreamKey) o).toBundle();
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}

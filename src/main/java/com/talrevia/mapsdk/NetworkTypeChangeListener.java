/*
 * Applies network type changes to a bandwidth meter while holding that meter's own monitor. A
 * change is taken only while the stored type is 0 or flag e is true, and only when the new type
 * differs from the stored one. For types other than 0, 1 and 8, it also sets l from f, passes the
 * elapsed time, h and l to g, and zeroes the counters and the percentile samples.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class NetworkTypeChangeListener implements NetworkTypeObserver.Listener {
    public final com.google.android.exoplayer2.upstream.b bandwidthMeter;

    public NetworkTypeChangeListener(com.google.android.exoplayer2.upstream.b bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.google.android.exoplayer2.util.NetworkTypeObserver$Listener
    public final void onNetworkTypeChanged(int networkType) {
        com.google.android.exoplayer2.upstream.b bandwidthMeter = this.bandwidthMeter;
        synchronized (bandwidthMeter) {
            int i = bandwidthMeter.i;
            // Once a nonzero type is stored, later changes are ignored unless e is true.
            if (i != 0 && !bandwidthMeter.e) {
                return;
            }
            if (i != networkType) {
                bandwidthMeter.i = networkType;
                // Types 0, 1 and 8 are stored but leave every other field as it was.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    bandwidthMeter.l = bandwidthMeter.f(networkType);
                    bandwidthMeter.d.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed milliseconds since g are passed only when f is positive; otherwise 0
                    // is passed.
                    int i2 = bandwidthMeter.f > 0 ? (int) (elapsedRealtime - bandwidthMeter.g) : 0;
                    bandwidthMeter.g(i2, bandwidthMeter.h, bandwidthMeter.l);
                    bandwidthMeter.g = elapsedRealtime;
                    bandwidthMeter.h = 0L;
                    bandwidthMeter.k = 0L;
                    bandwidthMeter.j = 0L;
                    WeightedPercentile weightedPercentile = bandwidthMeter.c;
                    // Emptying the samples and resetting sortMode, nextIndex and totalWeight
                    // starts the percentile over for the new network type.
                    weightedPercentile.sampleList.clear();
                    weightedPercentile.sortMode = -1;
                    weightedPercentile.nextIndex = 0;
                    weightedPercentile.totalWeight = 0;
                }
            }
        }
    }
}

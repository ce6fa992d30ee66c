/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 applies a queued ExoPlayerImplInternal
 * update to the player; any other kind reports a pending id through an AdReportHost and then
 * executes an ActionRunner. How first and second are cast depends on kind, so a mismatched pair
 * throws ClassCastException at run time.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ExoPlayerImplInternal;

import java.util.Arrays;
import java.util.List;

public final class PlayerUpdateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlayerUpdateRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        boolean discontinuity = true;
        if (currentKind == 0) {
            com.google.android.exoplayer2.f player = (com.google.android.exoplayer2.f) this.first;
            ExoPlayerImplInternal.d update = (ExoPlayerImplInternal.d) this.second;
            int pending = player.G - update.c;
            player.G = pending;
            if (update.d) {
                player.H = update.e;
                player.I = true;
            }
            if (update.f) {
                player.J = update.g;
            }
            if (pending == 0) {
                com.google.android.exoplayer2.t timeline = update.b.timeline;
                // This runs only when the old timeline's p() is false and the new one's is true;
                // it then resets i0 to -1 and j0 to 0.
                if (!player.h0.timeline.p() && timeline.p()) {
                    player.i0 = -1;
                    player.j0 = 0L;
                }
                if (!timeline.p()) {
                    List timelines = Arrays.asList(((com.google.android.exoplayer2.o) timeline).h0);
                    // Each entry of the timeline's h0 array is copied into the matching element of
                    // player.o, so the two must have the same length.
                    Assertions.checkState(timelines.size() == player.o.size());
                    for (int index = 0; index < timelines.size(); index++) {
                        ((com.google.android.exoplayer2.f.d) player.o.get(index)).b = (com.google.android.exoplayer2.t) timelines.get(index);
                    }
                }
                // positionUs stays at this value unless a discontinuity below replaces it.
                long positionUs = -9223372036854775807L;
                if (player.I) {
                    // An update with the same period id and the same start position as the current
                    // one is not treated as a discontinuity.
                    if (update.b.periodId.equals(player.h0.periodId) && update.b.startPositionUs == player.h0.positionUs) {
                        discontinuity = false;
                    }
                    if (discontinuity) {
                        if (!timeline.p() && !update.b.periodId.isAd()) {
                            PlaybackSnapshot snapshot = update.b;
                            MediaPeriodKey periodKey = snapshot.periodId;
                            long startPositionUs = snapshot.startPositionUs;
                            Object periodUid = periodKey.periodUid;
                            com.google.android.exoplayer2.t.b period = player.n;
                            timeline.g(periodUid, period);
                            // Example: a startPositionUs of 5000 and a period.d0 of 2000 give a
                            // positionUs of 7000. Ad periods, and timelines whose p() is true, use
                            // startPositionUs alone.
                            positionUs = startPositionUs + period.d0;
                        } else {
                            positionUs = update.b.startPositionUs;
                        }
                    }
                } else {
                    discontinuity = false;
                }
                player.I = false;
                player.H(update.b, 1, player.J, discontinuity, player.H, positionUs, -1, false);
                return;
            }
            return;
        }
        AdReportHost adReportHost = (AdReportHost) this.first;
        String pendingId = adReportHost.pendingId;
        // A null id skips the report, but the ActionRunner still executes.
        if (pendingId != null) {
            adReportHost.reporter.report(pendingId);
        }
        ((ActionRunner) this.second).execute();
    }
}

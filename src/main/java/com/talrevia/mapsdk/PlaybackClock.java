/*
 * Media clock that extrapolates a playback position in microseconds from a stored base position
 * and the realtime at which that base was taken. While started, getPositionUs adds elapsed
 * realtime, scaled by the playback parameters, to the base; resetPosition and a move the base so
 * later readings count from it.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.MediaClock;

@Deprecated
public final class PlaybackClock implements MediaClock {

    public final ClockSource clock;

    public boolean started;
    public long baseElapsedRealtimeMs;
    public long baseMediaPositionUs;
    public com.google.android.exoplayer2.m playbackParameters;

    public PlaybackClock(ClockSource clock) {
        this.clock = clock;
        playbackParameters = com.google.android.exoplayer2.m.c0;
    }

    @Override
    public void a(com.google.android.exoplayer2.m playbackParameters) {
        if (started) {
            // Store the current position as the new base, in case the playback speed changes.
            resetPosition(getPositionUs());
        }
        // Assigned after the rebase, so time up to now is credited at the old speed and only later
        // time at the new one.
        this.playbackParameters = playbackParameters;
    }

    @Override
    public com.google.android.exoplayer2.m getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long baseMediaPositionUs = this.baseMediaPositionUs;
        if (!started) {
            return baseMediaPositionUs;
        }

        // Realtime is in milliseconds, e.g. a base of 10,000 ms and a current reading of 10,250 ms
        // give 250 ms elapsed.
        long elapsedSinceBaseRealtimeMs = SystemClock.elapsedRealtime() - baseElapsedRealtimeMs;
        // At a Z of exactly 1.0 the elapsed time goes through msToUs; any other speed multiplies
        // the elapsed milliseconds by b0 instead.
        return playbackParameters.Z == 1.0f
                ? (baseMediaPositionUs + TimeUtil.msToUs(elapsedSinceBaseRealtimeMs))
                : (baseMediaPositionUs + (elapsedSinceBaseRealtimeMs * playbackParameters.b0));
    }

    public void resetPosition(long positionUs) {
        baseMediaPositionUs = positionUs;
        // While stopped only the base position moves; the realtime base is refreshed only when
        // started, because getPositionUs ignores it until then.
        if (started) {
            baseElapsedRealtimeMs = SystemClock.elapsedRealtime();
        }
    }
}

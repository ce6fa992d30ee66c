/*
 * Static methods, one per player event (timeline, media item, errors, tracks, metadata, loading,
 * playback state and parameters, repeat and shuffle modes, position discontinuity, audio, volume,
 * video and surface size), each taking a zzay listener and that event's values. Every body is
 * empty, so calling any of them has no effect on the listener or any state.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaj;
import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzaw;
import com.google.android.gms.internal.ads.zzax;
import com.google.android.gms.internal.ads.zzay;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzbm;
import com.google.android.gms.internal.ads.zzbu;

public final class PlayerEventDispatcher2 {
    public static void dispatchTimeline(zzay listener, zzba timeline, zzax events) {
    }

    public static void dispatchMediaItem(zzay listener, zzbe mediaItem, int i) {
    }

    public static void dispatchPlaybackError(zzay listener, @Nullable zzaj error, int i) {
    }

    public static void dispatchTracks(zzay listener, zzbm tracks) {
    }

    public static void dispatchMediaMetadata(zzay listener, zzam metadata) {
    }

    public static void dispatchLoading(zzay listener, boolean z) {
    }

    public static void dispatchPlaybackParameters(zzay listener, zzaw parameters) {
    }

    /**
     * Deprecated; takes the same listener, flag and int as dispatchPlayWhenReadyChange.
     */
    @Deprecated
    public static void dispatchPlayWhenReady(zzay listener, boolean z, int i) {
    }

    public static void dispatchPlaybackState(zzay listener, int i) {
    }

    public static void dispatchPlayWhenReadyChange(zzay listener, boolean z, int i) {
    }

    public static void dispatchRepeatMode(zzay listener, int i) {
    }

    public static void dispatchShuffleEnabled(zzay listener, boolean z) {
    }

    public static void dispatchError(zzay listener, zzat error) {
    }

    public static void dispatchNullableError(zzay listener, @Nullable zzat error) {
    }

    /**
     * Takes the positions before and after the jump plus an int.
     */
    public static void dispatchPositionDiscontinuity(zzay listener, zzaz oldPosition, zzaz newPosition, int i) {
    }

    public static void dispatchAudioAttributes(zzay listener, zzau attributes) {
    }

    public static void dispatchAudioSessionId(zzay listener, int i) {
    }

    public static void dispatchVolume(zzay listener, float f) {
    }

    public static void dispatchSkipSilence(zzay listener, boolean z) {
    }

    public static void dispatchVideoSize(zzay listener, zzbu videoSize) {
    }

    public static void dispatchSurfaceSize(zzay listener, int i, int i2) {
    }
}

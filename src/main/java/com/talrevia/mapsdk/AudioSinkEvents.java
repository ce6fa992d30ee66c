/*
 * Every method has an empty body, so a call ignores all its arguments and returns with no side
 * effects. The sink parameter is never read, and the methods can be called in any order and any
 * number of times.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzpv;
import com.google.android.gms.internal.ads.zzpw;
import com.google.android.gms.internal.ads.zzu;

/**
 * No-op default implementations of audio sink listener callbacks.
 */
public final class AudioSinkEvents {

    public static void onDecoderEnabled(zzpv sink, zzhr decoderCounters) {}

    public static void onDecoderInitialized(
            zzpv sink, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    /**
     * decoderReuseEvaluation may be null and, like the other arguments, is not read.
     */
    public static void onInputFormatChanged(
            zzpv sink, zzu format, @Nullable zzhs decoderReuseEvaluation) {}

    public static void onPositionAdvancing(zzpv sink, long playoutStartSystemTimeMs) {}

    /**
     * The buffer size and the two timing values are accepted as given, with no range check.
     */
    public static void onUnderrun(
            zzpv sink, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    public static void onDecoderReleased(zzpv sink, String name) {}

    public static void onDecoderDisabled(zzpv sink, zzhr decoderCounters) {}

    public static void onSkipSilenceChanged(zzpv sink, boolean skipSilenceEnabled) {}

    public static void onAudioSinkError(zzpv sink, Exception audioSinkError) {}

    public static void onAudioCodecError(zzpv sink, Exception audioCodecError) {}

    public static void onAudioTrackInitialized(zzpv sink, zzpw audioTrackConfig) {}

    public static void onAudioTrackReleased(zzpv sink, zzpw audioTrackConfig) {}

    public static void onAudioSessionIdChanged(zzpv sink, int audioSessionId) {}
}

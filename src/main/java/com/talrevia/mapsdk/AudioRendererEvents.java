/*
 * Provides static methods named after audio renderer listener callbacks, each taking the listener
 * first and then that callback's arguments. Every body is empty, so a call to any of them has no
 * effect on the listener or on playback.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioRendererEvents {
    
    /**
     * Neither the listener nor the name, time and size values are read, so a null listener causes
     * no error here.
     */
    public static void onAudioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long currentTimeMs, long allocatedSizeBytes) {
    }

    
    public static void onAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {
    }

    
    public static void onAudioEnabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    
    public static void onAudioDisabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    
    /**
     * reuseEvaluation may be null, as its annotation allows; nothing here dereferences it.
     */
    public static void onAudioInputFormatChanged(AudioRendererEventListener listener, Format format, @Nullable DecoderReuseEvaluation reuseEvaluation) {
    }

    
    public static void onAudioCodecError(AudioRendererEventListener listener, Exception codecError) {
    }

    
    public static void onAudioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {
    }

    
    /**
     * The buffer size, its duration and the time since the last feed are accepted and dropped.
     */
    public static void onAudioUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    
    public static void onAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {
    }

    
    /**
     * The track config is not read here or by the matching release method below.
     */
    public static void onAudioTrackInitialized(AudioRendererEventListener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    
    public static void onAudioTrackReleased(AudioRendererEventListener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    
    public static void onSkipSilenceEnabledChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {
    }
}

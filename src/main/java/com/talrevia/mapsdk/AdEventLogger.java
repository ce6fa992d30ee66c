/*
 * Static hooks for audio and video playback events: audio enable and disable, audio decoder setup
 * and release, input format and size changes, dropped frames, the first rendered frame, frame
 * processing offsets and codec errors. Each takes the event source as its first argument. Every
 * body is empty, so each call returns at once and has no effect.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzabm;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhs;
import com.google.android.gms.internal.ads.zzu;

public final class AdEventLogger {
    public static void onAudioEnabled(zzabm zzabmVar, zzhr zzhrVar) {
    }

    public static void onAudioDecoderInitialized(zzabm zzabmVar, String str, long j, long j2) {
    }

    public static void onAudioInputFormatChanged(zzabm zzabmVar, zzu zzuVar, @Nullable zzhs zzhsVar) {
    }

    public static void onDroppedVideoFrames(zzabm zzabmVar, int i, long j) {
    }

    public static void onSizeChanged(zzabm zzabmVar, zzbu zzbuVar) {
    }

    /**
     * The output is typed Object, so any rendering target can be passed.
     */
    public static void onFirstFrameRendered(zzabm zzabmVar, Object output, long j) {
    }

    public static void onAudioDecoderReleased(zzabm zzabmVar, String str) {
    }

    public static void onAudioDisabled(zzabm zzabmVar, zzhr zzhrVar) {
    }

    public static void onFrameProcessingOffset(zzabm zzabmVar, long j, int i) {
    }

    public static void onCodecError(zzabm zzabmVar, Exception e) {
    }
}

/*
 * Creates a waveform vibration from the timing pattern, and the repeat index of -1 plays it once.
 */
package com.talrevia.mapsdk;

import android.os.VibrationEffect;

public final class WaveformVibrationFactory {

    public static VibrationEffect createWaveform(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1 /* repeat */);
    }
}

/*
 * Builds a one-shot vibration of the given milliseconds at the platform's default amplitude,
 * passed as -1.
 */
package com.talrevia.mapsdk;

import android.os.VibrationEffect;

public final class VibrationUtils {
    public static VibrationEffect createOneShotVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, -1);
    }
}

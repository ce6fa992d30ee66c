/*
 * Static wrapper that sets the allowed capture policy on an AudioAttributes builder, a call that
 * needs API 29.
 */
package com.talrevia.mapsdk;

import android.media.AudioAttributes;

public final class AudioAttributesHelper {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}

/*
 * Deprecated cue callback helper that ignores both arguments and does nothing.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public final class NoOpTextOutputHelper {
    @Deprecated
    public static void ignoreCues(TextOutput textOutput, List list) {
    }
}

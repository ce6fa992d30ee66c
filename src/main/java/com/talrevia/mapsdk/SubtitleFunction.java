/*
 * Guava Function that rebuilds a MediaItem.SubtitleConfiguration from a Bundle, plus a static
 * helper that logs through zzds.zzc.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

import com.google.android.gms.internal.ads.zzds;
import com.google.common.base.Function;

public final class SubtitleFunction implements Function {
    public static void logAdError(String str, String str2, String str3) {
        // The message is str2 followed by str, and str3 goes first as the other argument.
        zzds.zzc(str3, str2.concat(String.valueOf(str)));
    }

    @Override
    public Object apply(Object bundle) {
        return MediaItem.SubtitleConfiguration.fromBundle((Bundle) bundle);
    }
}

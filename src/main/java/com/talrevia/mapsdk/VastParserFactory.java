/*
 * Static entry point that creates a VastParser through its companion object and passes on the
 * optimization options, which may be null.
 */
package com.talrevia.mapsdk;

import com.naver.ads.video.VideoAdsOptimizationOptions;
import com.naver.ads.video.vast.VastParser;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VastParserFactory {

    static {
        // Reading this static field when the class loads makes VastParser initialize before any
        // call to create.
        VastParser.Companion companion = VastParser.Companion_2;
    }

    @JvmStatic
    @NotNull
    public static VastParser create(@Nullable VideoAdsOptimizationOptions videoAdsOptimizationOptions) {
        return VastParser.Companion_2.create(videoAdsOptimizationOptions);
    }
}

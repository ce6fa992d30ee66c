package com.talrevia.mapsdk;

import com.naver.gfpsdk.GfpTheme;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.Nullable;

public final class GfpThemeParserKt {
    // Touches the companion so that GfpTheme is initialized with this class.
    static {
        GfpTheme.Companion companion = GfpTheme.Companion;
    }

    /**
     * Static entry point for Java callers; null is forwarded as is to the companion parser.
     */
    @JvmStatic
    @Nullable
    public static GfpTheme parse(@Nullable String value) {
        return GfpTheme.Companion.parse(value);
    }
}

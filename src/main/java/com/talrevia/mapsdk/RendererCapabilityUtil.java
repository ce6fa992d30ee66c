package com.talrevia.mapsdk;

import android.annotation.SuppressLint;

import androidx.media3.exoplayer.RendererCapabilities;

public final class RendererCapabilityUtil {
    public static void setListener(RendererCapabilities rc, RendererCapabilities.Listener listener) {
    }
    public static void release(RendererCapabilities rc) {
    }
    public static int withDefaults(int value) {
        return combineSupportWithFlags(value, 0, 0, 0);
    }
    public static int combineSupport(int formatSupport, int adaptive, int tunnelingSupport) {
        // Adds the fixed value 128, which lies inside the 384 mask that getDecoderSupport reads,
        // so the result always carries that bit.
        return combineAll(formatSupport, adaptive, tunnelingSupport, 0, 128, 0);
    }
    public static int combineSupportWithFlags(int formatSupport, int frameSupport, int decoderSupport, int hardwareAccel) {
        return combineAll(formatSupport, frameSupport, decoderSupport, 0, 128, hardwareAccel);
    }
    public static int combineSupportWithAdaptive(int formatSupport, int adaptive, int tunnelingSupport, int decoderSupport, int hardwareAccel) {
        return combineAll(formatSupport, adaptive, tunnelingSupport, decoderSupport, hardwareAccel, 0);
    }
    @SuppressLint({"WrongConstant"})
    public static int combineAll(int formatSupport, int adaptive, int tunnelingSupport, int decoderSupport, int hardwareAccel, int decoderFlag) {
        return formatSupport | adaptive | tunnelingSupport | decoderSupport | hardwareAccel | decoderFlag;
    }
    @SuppressLint({"WrongConstant"})
    public static int getAdaptiveSupport(int value) {
        return value & 24;
    }
    @SuppressLint({"WrongConstant"})
    public static int getTunnelingSupport(int value) {
        return value & 3584;
    }
    @SuppressLint({"WrongConstant"})
    public static int getDecoderSupport(int value) {
        return value & 384;
    }
    @SuppressLint({"WrongConstant"})
    public static int getFormatSupport(int value) {
        return value & 7;
    }
    @SuppressLint({"WrongConstant"})
    public static int getHardwareAccelerationSupport(int value) {
        return value & 64;
    }
    @SuppressLint({"WrongConstant"})
    public static int getDecoderFlag(int value) {
        return value & 32;
    }
    /**
     * Reads bits 0 to 2. A format of 4 is playable outright, and 3 only when
     * allowExceedsCapabilities is true. For example, value 0x1B gives 0x1B & 7 = 3.
     */
    public static boolean isPlayable(int value, boolean allowExceedsCapabilities) {
        int format = getFormatSupport(value);
        return format == 4 || allowExceedsCapabilities && format == 3;
    }
}

/*
 * Static helpers that create typed persistence flags through NasFlag.Companion.of, one each for
 * int, String and boolean values. Each helper takes a key, a default value, and get and put type
 * modes.
 */
package com.talrevia.mapsdk;

import com.naver.ads.persistence.NasFlag;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class NasFlagFactory {

    static {
        // Reading the companion field forces NasFlag to be loaded and initialized as soon as this
        // class is initialized.
        NasFlag.Companion companion = NasFlag.Companion;
    }

    @JvmStatic
    @NotNull
    public static NasFlag<Integer> intFlag(
            @NotNull String key,
            int defaultValue,
            @NasFlag.GetType int getType,
            @NasFlag.PutType int putType) {
        NasFlag.Companion companion = NasFlag.Companion;
        // The declared return type fixes the flag's value type: here an int default yields
        // NasFlag<Integer>.
        return companion.of(key, defaultValue, getType, putType);
    }

    @JvmStatic
    @NotNull
    public static NasFlag<String> stringFlag(
            @NotNull String key,
            @NotNull String defaultValue,
            @NasFlag.GetType int getType,
            @NasFlag.PutType int putType) {
        NasFlag.Companion companion = NasFlag.Companion;
        return companion.of(key, defaultValue, getType, putType);
    }

    @JvmStatic
    @NotNull
    public static NasFlag<Boolean> booleanFlag(
            @NotNull String key,
            boolean defaultValue,
            @NasFlag.GetType int getType,
            @NasFlag.PutType int putType) {
        NasFlag.Companion companion = NasFlag.Companion;
        return companion.of(key, defaultValue, getType, putType);
    }
}

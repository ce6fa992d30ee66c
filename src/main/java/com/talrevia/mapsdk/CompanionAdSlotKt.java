/*
 * Static wrapper that forwards i, i2, a ViewGroup and a rendering type to
 * CompanionAdSlot.Companion.create and returns the slot it builds.
 */
package com.talrevia.mapsdk;

import android.view.ViewGroup;

import com.naver.ads.video.player.CompanionAdSlot;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class CompanionAdSlotKt {
    static {
        // Reading the Companion field when this class initializes also initializes
        // CompanionAdSlot.
        CompanionAdSlot.Companion companion = CompanionAdSlot.Companion;
    }

    @JvmStatic
    @NotNull
    public static CompanionAdSlot createCompanionAdSlot(int i, int i2, @NotNull ViewGroup viewGroup, @NotNull CompanionAdSlot.RenderingType renderingType) {
        return CompanionAdSlot.Companion.create(i, i2, viewGroup, renderingType);
    }
}

/*
 * Static helpers that either OR int flag values together or keep selected bit ranges of one value;
 * the three- and four-argument combiners always add bit 7 (value 128).
 */
package com.talrevia.mapsdk;

import android.annotation.SuppressLint;

public final class BitFlags {
    public static void ignoreWithArgument(com.naver.ads.internal.video.o40 o40Var, com.naver.ads.internal.video.o40.g gVar) {
    }

    public static void ignore(com.naver.ads.internal.video.o40 o40Var) {
    }

    @SuppressLint("WrongConstant")
    public static int maskBits3To4(int i) {
        // 24 is binary 11000, so only bits 3 and 4 survive: 29 & 24 gives 24.
        return i & 24;
    }

    public static int combineThree(int i, int i2, int i3) {
        // Fixes the fourth input at 0 and the fifth at 128, so combineThree(1, 2, 4) returns 135.
        return combineFlags(i, i2, i3, 0, 128, 0);
    }

    public static int combineFour(int i, int i2, int i3, int i4) {
        return combineFlags(i, i2, i3, 0, 128, i4);
    }

    public static int combineFive(int i, int i2, int i3, int i4, int i5) {
        return combineFlags(i, i2, i3, i4, i5, 0);
    }

    @SuppressLint("WrongConstant")
    public static int combineFlags(int i, int i2, int i3, int i4, int i5, int i6) {
        return i | i2 | i3 | i4 | i5 | i6;
    }

    public static int combineWithDefaults(int i) {
        // Yields i | 128; for example, 5 becomes 133.
        return combineFour(i, 0, 0, 0);
    }

    @SuppressLint("WrongConstant")
    public static int maskBits7To8(int i) {
        // 384 is 128 + 256, so this keeps bits 7 and 8.
        return i & 384;
    }

    @SuppressLint("WrongConstant")
    public static int maskBits9To11(int i) {
        // 3584 is 512 + 1024 + 2048, so this keeps bits 9 through 11.
        return i & 3584;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit6(int i) {
        return i & 64;
    }

    @SuppressLint("WrongConstant")
    public static int maskBit5(int i) {
        return i & 32;
    }

    @SuppressLint("WrongConstant")
    public static int maskLowBits(int i) {
        // Keeps bits 0 to 2, so the result always lies between 0 and 7, even for a negative input.
        return i & 7;
    }

}

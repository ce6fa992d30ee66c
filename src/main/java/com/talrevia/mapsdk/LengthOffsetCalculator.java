package com.talrevia.mapsdk;

public final class LengthOffsetCalculator {

    /**
     * The minus sign counts toward the length. For example, i = -42 has 3 characters, so an offset
     * of 2 returns 5.
     */
    public static int lengthPlusOffset(int i, int i2) {
        return String.valueOf(i).length() + i2;
    }
}

package com.talrevia.mapsdk;

public final class LengthOffsetCalculator {

    /**
     * The minus sign counts toward the length. For example, value = -42 has 3 characters, so an
     * offset of 2 returns 5.
     */
    public static int lengthPlusOffset(int value, int offset) {
        return String.valueOf(value).length() + offset;
    }
}

/*
 * Holds three ints and an IntPair and runs them through AdCheckResponseParser.resolve: the pair is
 * reduced to a limit, then the three values plus that limit give a code that isWithinLimit maps to
 * a boolean.
 */
package com.talrevia.mapsdk;

public final class ColorMatchChecker {
    public final int first;
    public final int second;
    public final int third;
    public final IntPair range;

    public ColorMatchChecker(int first, int second, int third, IntPair range) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.range = range;
    }

    public final boolean isWithinLimit() {
        int limit = AdCheckResponseParser.resolve(new int[]{range.first,
                range.second});

        int first = this.first;
        int second = this.second;
        int third = this.third;
        int result = AdCheckResponseParser.resolve(new int[]{first, second, third, limit});

        // Code 2 returns true; codes 1, 3 and 4 return false; any other code throws
        // NullPointerException through throw null.
        if (result != 1) {
            if (result != 2) {
                if (!(result == 3 || result == 4)) {
                    throw null;
                }
            } else {
                return true;
            }
        }
        return false;
    }
}

/*
 * Orders boxed integers ascending, with Format.NO_VALUE before every other value; two NO_VALUE
 * entries compare equal.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Format;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int first = (Integer) obj;
        int second = (Integer) obj2;
        if (first == Format.NO_VALUE) {
            return second == Format.NO_VALUE ? 0 : -1;
        }
        // Example: compare(3, 7) returns -4, and compare(NO_VALUE, 5) returns -1.
        return second == Format.NO_VALUE ? 1 : first - second;
    }
}

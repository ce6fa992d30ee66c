/*
 * Immutable pair of long bounds. The constructor takes min before max and does not check their
 * order.
 */
package com.talrevia.mapsdk;

public final class LongRange2 {
    public final long max;
    public final long min;

    public LongRange2(long min, long max) {
        this.min = min;
        this.max = max;
    }
}

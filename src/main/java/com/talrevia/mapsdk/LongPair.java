package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

/**
 * Represents a pair of longs between 0 (inclusive) and {@code Long.MAX_VALUE} (inclusive).
 */
@Deprecated
public final class LongPair {
    public static final LongPair ZERO;

    static {
        ZERO = new LongPair(0, 0);
        // These pairs are not stored, so building them only runs the argument checks.
        new LongPair(Long.MAX_VALUE, Long.MAX_VALUE);
        new LongPair(Long.MAX_VALUE, 0);
        new LongPair(0, Long.MAX_VALUE);
    }

    public final long first;
    public final long second;

    /** Creates a LongPair with the given {@code first} and {@code second} numbers */
    public LongPair(long first, long second) {
        // Negative values are rejected, so both fields always lie in 0..Long.MAX_VALUE.
        androidx.core.util.Preconditions.checkArgument(first >= 0);
        androidx.core.util.Preconditions.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LongPair longPair = (LongPair) o;
        return first == longPair.first && second == longPair.second;
    }

    @Override
    public int hashCode() {
        // Casting keeps only the low 32 bits, so (1L << 32, 0) and (0, 0) both hash to 0. equals
        // still tells them apart.
        return (int) first * 31 + (int) second;
    }
}

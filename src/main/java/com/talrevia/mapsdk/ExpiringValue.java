/*
 * Immutable pairing of a SignalCollectorConfig with a long value, both fixed at construction.
 */
package com.talrevia.mapsdk;

public final class ExpiringValue {
    public final long timestampMillis;
    public final SignalCollectorConfig value;

    public ExpiringValue(SignalCollectorConfig x, long mLongValue) {
        this.value = x;
        this.timestampMillis = mLongValue;
    }
}

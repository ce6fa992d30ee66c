/*
 * Immutable holder for a single long timestamp set at construction.
 */
package com.talrevia.mapsdk;

public final class TimestampHolder {

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}

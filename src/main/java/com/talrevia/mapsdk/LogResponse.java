/*
 * Immutable value holding the wait, in milliseconds, before the next request.
 */
package com.talrevia.mapsdk;

public final class LogResponse extends NextRequestWaitResponse {
    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        // Only the wait value is compared, so a LogResponse equals any NextRequestWaitResponse
        // that reports the same number of milliseconds.
        if (o == this) {
            return true;
        } else return o instanceof NextRequestWaitResponse
                && nextRequestWaitMillis == ((NextRequestWaitResponse) o).getNextRequestWaitMillis();
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit value to 32 bits by XOR of its high and low halves, then XOR with
        // 1000003. For a wait of 0, the hash is 1000003.
        long h = 1000003;
        h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return (int) h;
    }

    @Override
    public final String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis="
                + nextRequestWaitMillis
                + "}";
    }

    public final long nextRequestWaitMillis;
}

package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no limit is active. Any other value is the count of bytes still
     * readable since mark().
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull PooledInputStream pooledInputStream) {
        super(pooledInputStream);
    }

    /**
     * Returns -1 once the limit is used up, j unchanged when there is no limit, and otherwise the
     * smaller of the two. For example, remaining 5 and j 10 gives 5.
     */
    public final long clampToLimit(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1;
        }
        return i == Integer.MIN_VALUE ? j : Math.min(j, i);
    }

    public final void consumeLimit(long j) {
        int i = this.remaining;
        // A -1 (end of stream) consumes nothing, and neither does any read while no limit is set.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.remaining = (int) (i - j);
        }
    }

    public final int available() throws IOException {
        int i = this.remaining;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    /**
     * The mark read-limit also caps reading until reset().
     */
    public final synchronized void mark(int i) {
        super.mark(i);
        this.remaining = i;
    }

    public final int read() throws IOException {
        if (clampToLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1);
        return read;
    }

    public final synchronized void reset() throws IOException {
        super.reset();
        // Lifting the cap here means reads after reset() are bounded only by the underlying
        // stream.
        this.remaining = Integer.MIN_VALUE;
    }

    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // skip reports 0, not -1, once the limit is exhausted.
            return 0;
        }
        long skipped = super.skip(clampToLimit);
        consumeLimit(skipped);
        return skipped;
    }

    public final int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        i2 = (int) clampToLimit(i2);
        if (i2 == -1) {
            return -1;
        }
        int read = super.read(bArr, i, i2);
        consumeLimit(read);
        return read;
    }
}

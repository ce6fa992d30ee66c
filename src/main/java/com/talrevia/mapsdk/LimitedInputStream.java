/*
 * Input stream wrapper that, after mark, lets at most the mark's read limit of bytes through and
 * then reports end of stream; reset removes the limit again. Integer.MIN_VALUE in remaining means
 * no limit, and each read or skip first clamps its request and then subtracts what the underlying
 * stream actually delivered.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull PooledInputStream pooledInputStream) {
        super(pooledInputStream);
    }

    /**
     * Returns -1 once the limit is used up, requested unchanged when there is no limit, and
     * otherwise the smaller of the two. For example, remaining 5 and requested 10 gives 5.
     */
    public final long clampToLimit(long requested) {
        int limit = this.remaining;
        if (limit == 0) {
            return -1;
        }
        return limit == Integer.MIN_VALUE ? requested : Math.min(requested, limit);
    }

    public final void consumeLimit(long consumed) {
        int limit = this.remaining;
        if (limit != Integer.MIN_VALUE && consumed != -1) {
            // A result of -1 leaves the count unchanged.
            this.remaining = (int) (limit - consumed);
        }
    }

    public final int available() throws IOException {
        int limit = this.remaining;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // Capping reads at readLimit keeps the reads after mark within the amount the underlying
        // stream was asked to retain for reset.
        this.remaining = readLimit;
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
        this.remaining = Integer.MIN_VALUE;
    }

    public final long skip(long n) throws IOException {
        long toSkip = clampToLimit(n);
        if (toSkip == -1) {
            // An exhausted limit skips nothing and returns 0 rather than -1.
            return 0;
        }
        long skipped = super.skip(toSkip);
        consumeLimit(skipped);
        return skipped;
    }

    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // For example remaining 4 and length 10 reads at most 4 bytes into buffer, and remaining 0
        // returns -1 without touching the stream.
        length = (int) clampToLimit(length);
        if (length == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, length);
        consumeLimit(read);
        return read;
    }
}

/*
 * Discards written data and keeps only a running count. Each single byte adds 1, and each array or
 * slice adds its length.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * {@link OutputStream} that counts total bytes written and discards it.
 */
public final class ByteCountingOutputStream extends OutputStream {
    public long count;
    public ByteCountingOutputStream() {
    }
    @Override
    public void write(int b) {
        count += 1;
    }
    @Override
    public void write(byte[] b) {
        count += b.length;
    }
    @Override
    public void write(@NonNull byte[] b, int offset, int length) {
        // The offset + length < 0 test catches int overflow: for example, offset 1 plus length
        // Integer.MAX_VALUE wraps to a negative number.
        if (offset < 0 || offset > b.length || length < 0 || offset + length > b.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }

        count += length;
    }
}

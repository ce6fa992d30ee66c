/*
 * ByteArrayOutputStream whose backing array is borrowed from a ByteArrayPool and handed back on
 * close or on finalization. Growth takes a larger pooled array, copies the written bytes across
 * and returns the old array.
 */
package com.talrevia.mapsdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayStream extends ByteArrayOutputStream implements AutoCloseable {

    public final ByteArrayPool pool;

    public PooledByteArrayStream(ByteArrayPool pool, int capacity) {
        this.pool = pool;
        // Borrows at least 256 bytes, so a small or zero capacity still gets a usable buffer.
        buf = pool.getBuf(Math.max(capacity, 256));
    }

    @Override
    public final void close() throws IOException {
        pool.returnBuf(buf);
        this.buf = null;
        super.close();
    }

    public final void ensureCapacity(int desiredCapacity) {
        if (count + desiredCapacity <= buf.length) {
            return;
        }
        // Asks for double the needed size to cut down regrowth; for example, 300 bytes written
        // plus 100 more requests 800.
        byte[] buffer = pool.getBuf((count + desiredCapacity) * 2);
        System.arraycopy(buf, 0, buffer, 0, count);
        pool.returnBuf(buf);
        buf = buffer;
    }

    @Override
    public final void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public final synchronized void write(byte[] b, int off, int len) {
        ensureCapacity(len);
        super.write(b, off, len);
    }

    @Override
    public final synchronized void write(int b) {
        ensureCapacity(1);
        super.write(b);
    }
}

package com.talrevia.mapsdk;

import androidx.annotation.GuardedBy;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * InputStream wrapper that forwards each call to a RecyclableBufferedInputStream and keeps the
 * last IOException thrown while reading or skipping. Callers must assign wrappedStream before use,
 * because every forwarding method dereferences it. release clears both fields and offers the
 * object to a static pool shared by all instances.
 */
public final class PooledInputStream extends InputStream implements AutoCloseable {
    @GuardedBy("POOL")
    public static final ArrayDeque<PooledInputStream> pool;
    /**
     * Null after release, so any forwarding call then throws NullPointerException until a new
     * stream is assigned.
     */
    public RecyclableBufferedInputStream wrappedStream;
    /**
     * Holds the most recent IOException from read or skip, stored before it is rethrown; release
     * resets it to null.
     */
    public IOException pendingException;

    static {
        // Starts with no reserved capacity; ArrayDeque grows as released instances are added.
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        return this.wrappedStream.available();
    }

    @Override
    public final void close() throws IOException {
        // Closing only closes the wrapped stream and leaves this object out of the pool; only
        // release returns it.
        this.wrappedStream.close();
    }

    @Override
    public final void mark(int readlimit) {
        this.wrappedStream.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        this.wrappedStream.markSupported();
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            // Only IOException is recorded; runtime exceptions pass through without touching
            // pendingException.
            return this.wrappedStream.read();
        } catch (IOException e) {
            pendingException = e;
            throw e;
        }
    }

    public final void release() {
        // Clearing both fields before the offer means a pooled instance never carries an old
        // stream or exception.
        pendingException = null;
        wrappedStream = null;
        ArrayDeque<PooledInputStream> arrayDeque = pool;
        // Only the offer runs under the lock; the field resets above happen before it is taken.
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrappedStream.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.wrappedStream.skip(n);
        } catch (IOException e) {
            pendingException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b) throws IOException {
        try {
            return this.wrappedStream.read(b);
        } catch (IOException e) {
            pendingException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        try {
            return this.wrappedStream.read(b, off, len);
        } catch (IOException e) {
            pendingException = e;
            throw e;
        }
    }
}

/*
 * InputStream wrapper that passes every read, skip, mark, reset and close call to a
 * BufferedInputStream, while available() reports a count fixed at construction.
 */
package com.talrevia.mapsdk;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedBufferedInputStream extends InputStream implements AutoCloseable
{
    /**
     * Set once, and neither reads nor skips lower it, so available() returns the same number for
     * the life of the stream.
     */
    public final int remaining;
    public final BufferedInputStream source;
    
    public LimitedBufferedInputStream(final BufferedInputStream source, final int remaining) {
        this.source = source;
        this.remaining = remaining;
    }
    
    @Override
    public int available() {
        return this.remaining;
    }
    
    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the underlying stream too.
        this.source.close();
    }
    
    @Override
    public void mark(final int readlimit) {
        // Marks are handled by the source; a BufferedInputStream supports them, so reset returns
        // to the last mark.
        this.source.mark(readlimit);
    }
    
    @Override
    public boolean markSupported() {
        return this.source.markSupported();
    }
    
    @Override
    public int read() throws IOException {
        // Reads pass through unchanged and return -1 at the source's end; remaining does not cap
        // them.
        return this.source.read();
    }
    
    @Override
    public void reset() throws IOException {
        this.source.reset();
    }
    
    @Override
    public long skip(final long n) throws IOException {
        return this.source.skip(n);
    }
    
    @Override
    public int read(final byte[] buffer) throws IOException {
        return this.source.read(buffer);
    }
    
    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }
}

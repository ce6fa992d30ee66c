/*
 * Exposes a DataSource as an InputStream over one DataSpec. The source is opened lazily on the
 * first read. Both shorter read overloads funnel into the three-argument read, which rejects reads
 * after close, opens the source if needed and forwards the call.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.io.InputStream;

@Deprecated
public final class DataSpecInputStream extends InputStream implements AutoCloseable {

    public final DataSource source;
    public final DataSpec dataSpec;
    public final byte[] singleByteBuffer;
    public boolean opened = false;
    public boolean closed = false;

    public DataSpecInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.source = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.source.close();
            this.closed = true;
        }
    }

    @Override
    public final int read() throws IOException {
        if (read(this.singleByteBuffer, 0, this.singleByteBuffer.length) == -1) {
            return -1;
        }
        // Masking with 255 turns a byte such as 0xFF (-1) into 255, so -1 stays reserved for end
        // of input.
        return this.singleByteBuffer[0] & 255;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        Assertions.checkState(!this.closed);
        if (!this.opened) {
            this.source.open(this.dataSpec);
            // The flag is set only after open returns, so a failed open is retried on the next
            // read.
            this.opened = true;
        }
        int result = this.source.read(b, off, len);
        if (result == -1) {
            return -1;
        }
        return result;
    }
}

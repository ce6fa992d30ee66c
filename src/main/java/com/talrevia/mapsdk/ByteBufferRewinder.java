/*
 * Lets Glide reread ByteBuffer data. The rewinder resets the buffer's position to zero and returns
 * the same buffer, and the nested factory creates one rewinder for each buffer it is given.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    /**
     * The buffer is held by reference, so rewinding moves the position of the caller's buffer.
     */
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    @NonNull
    public ByteBuffer rewindAndGet() throws IOException {
        // Cast keeps the call on Buffer.position(int)
        ((Buffer) this.buffer).position(0);
        // Only the position changes. A buffer with position 10 and limit 50 comes back with
        // position 0 and limit 50.
        return this.buffer;
    }

    @Override
    public void cleanup() {
    }

    public static final class Factory2 implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}

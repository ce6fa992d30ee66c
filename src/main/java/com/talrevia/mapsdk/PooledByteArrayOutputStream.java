package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledByteArrayOutputStream extends OutputStream {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bufferPool;
    public byte[] buffer;
    public int count;
    @NonNull
    public final FileOutputStream out;

    public PooledByteArrayOutputStream(@NonNull FileOutputStream out, @NonNull com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bufferPool) {
        this.out = out;
        this.bufferPool = bufferPool;
        this.buffer = bufferPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] pooledBuffer = this.buffer;
        if (pooledBuffer != null) {
            this.bufferPool.put(pooledBuffer);
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int pending = this.count;
        OutputStream outputStream = this.out;
        if (pending > 0) {
            outputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        byte[] currentBuffer = this.buffer;
        int position = this.count;
        this.count = position + 1;
        currentBuffer[position] = (byte) value;
        int capacity = currentBuffer.length;
        int filled = this.count;
        if (filled == capacity && filled > 0) {
            this.out.write(currentBuffer, 0, filled);
            this.count = 0;
        }
    }

    @Override
    public final void write(@NonNull byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    /**
     * Large writes skip the copy when nothing is pending. Take a 65536-byte buffer with count 100
     * and a 100000-byte write: it copies 65436 bytes and writes the full buffer out. It then finds
     * count 0 and 34564 bytes remaining, which is under capacity, so it copies those and returns
     * with count 34564. With count 0 and 100000 bytes, it writes everything directly.
     */
    @Override
    public final void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int start = offset + written;
            if (this.count == 0 && remaining >= this.buffer.length) {
                this.out.write(bytes, start, remaining);
                return;
            }
            int chunk = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(bytes, start, this.buffer, this.count, chunk);
            this.count += chunk;
            written += chunk;
            byte[] currentBuffer = this.buffer;
            int capacity = currentBuffer.length;
            int filled = this.count;
            if (filled == capacity && filled > 0) {
                this.out.write(currentBuffer, 0, filled);
                this.count = 0;
            }
        } while (written < length);
    }
}

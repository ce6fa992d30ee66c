/*
 * Merges successive decoder input buffers into this one until a sample-count cap, a flag mismatch
 * or a byte limit stops it.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/**
 * A {@link DecoderInputBuffer} that appends the data of several input buffers into one.
 */
@Deprecated
public final class CombinedInputBuffer extends DecoderInputBuffer {

    public long timeUs;
    /**
     * Number of buffers merged so far. It is reset to 0 by the c() override and raised only by a
     * successful append.
     */
    public int sampleCount;
    /**
     * Cap on sampleCount; once it is reached, append returns false.
     */
    public int maxSampleCount;

    public CombinedInputBuffer(int i) {
        super(i);
    }

    @Override
    public final void c() {
        super.c();
        this.sampleCount = 0;
    }

    public final boolean append(DecoderInputBuffer buffer) {
        // Each precondition requires b(...) to be false for the given value on the incoming
        // buffer, and throws otherwise.
        Preconditions3.checkArgument(!buffer.b(1073741824));
        Preconditions3.checkArgument(!buffer.b(268435456));
        Preconditions3.checkArgument(!buffer.b(4));
        // The first buffer skips the cap, flag and size checks. Every rejection happens before
        // sampleCount++, so a refused buffer leaves this one unchanged.
        if (this.sampleCount > 0) {
            if (this.sampleCount >= this.maxSampleCount
                    || buffer.b(Integer.MIN_VALUE) != b(Integer.MIN_VALUE)) {
                return false;
            }

            ByteBuffer incomingData = buffer.b0;
            ByteBuffer ownData = this.b0;
            if (ownData != null && incomingData != null) {
                int result = ownData.position();
                int totalBytes = result + incomingData.remaining();
                // Example: 3,000,000 bytes already written plus 80,000 incoming gives 3,080,000,
                // which is above 3,072,000, so append returns false.
                if (totalBytes > 3072000) {
                    return false;
                }
            }
        }
        sampleCount++;
        if (this.sampleCount == 1) {
            this.d0 = buffer.d0;
            if (buffer.b(1)) {
                Z = 1;
            }
        }
        if (buffer.b(Integer.MIN_VALUE)) {
            this.Z = Integer.MIN_VALUE;
        }
        ByteBuffer incomingData = buffer.b0;
        if (incomingData != null) {
            e(incomingData.remaining());
            this.b0.put(incomingData);
        }
        // Ends up holding d0 of the most recently appended buffer.
        this.timeUs = buffer.d0;
        return true;
    }
}

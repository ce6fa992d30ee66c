/*
 * Reads bits most-significant first from a byte array, tracking a byte offset and a bit offset
 * inside that byte. Positions run up to limit bytes, and most moving methods finish by checking
 * that the position is inside that range or exactly at limit with bit offset 0. Byte-level reads
 * and skips require bit offset 0. resetFrom swaps in another buffer and keeps that buffer's byte
 * position.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class ParsableBitArray {
    public int byteOffset;
    public int bitOffset;
    public byte[] data;
    public int limit;

    /**
     * Starts empty with limit 0, so only position 0 is valid until a reset.
     */
    public ParsableBitArray() {
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    public final void assertValidOffset() {
        boolean valid;
        // Valid means a byte offset in [0, limit), or exactly limit with no bits used; with limit
        // 4, offset 4 is allowed only at bit 0.
        if (this.byteOffset >= 0 && (this.byteOffset < this.limit || (this.byteOffset == this.limit && this.bitOffset == 0))) {
            valid = true;
        } else {
            valid = false;
        }
        Preconditions3.checkState(valid);
    }

    public final int bitsLeft() {
        // Example: limit 4, byteOffset 1 and bitOffset 3 leave 24 - 3 = 21 bits.
        return ((this.limit - this.byteOffset) * 8) - this.bitOffset;
    }

    public final void byteAlign() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.byteOffset++;
        assertValidOffset();
    }

    public final int getBytePosition() {
        Preconditions3.checkState(this.bitOffset == 0);
        return this.byteOffset;
    }

    public final int getBitPosition() {
        return (this.byteOffset * 8) + this.bitOffset;
    }

    public final boolean readBit() {
        boolean set;
        if ((this.data[this.byteOffset] & (128 >> this.bitOffset)) != 0) {
            set = true;
        } else {
            set = false;
        }
        skipBit();
        return set;
    }

    public final int readBits(int numBits) {
        // Zero bits returns 0 without moving or checking the position.
        if (numBits == 0) {
            return 0;
        }
        int result = 0;
        // bitOffset now marks the end of the requested bits; each whole byte passed is folded into
        // result above the bits still to come.
        this.bitOffset += numBits;
        while (true) {
            int offset = this.bitOffset;
            if (offset > 8) {
                this.bitOffset = offset - 8;
                byte[] source = this.data;
                int position = this.byteOffset;
                this.byteOffset = position + 1;
                result |= (source[position] & 255) << this.bitOffset;
            } else {
                // Example: from bitOffset 5, reading 6 bits puts the first byte's low 3 bits in
                // result bits 5 to 3 and the next byte's top 3 bits in bits 2 to 0, leaving
                // bitOffset 3.
                int value = (result | ((this.data[this.byteOffset] & 255) >> (8 - offset))) & (-1 >>> (32 - numBits));
                if (offset == 8) {
                    this.bitOffset = 0;
                    this.byteOffset++;
                }
                assertValidOffset();
                return value;
            }
        }
    }

    public final void readBitsToArray(int numBits, byte[] buffer) {
        int fullBytes = numBits >> 3;
        for (int index = 0; index < fullBytes; index++) {
            byte[] source = this.data;
            int position = this.byteOffset;
            this.byteOffset = position + 1;
            // Each output byte takes the rest of the current byte shifted up, then the top bits of
            // the next byte; at bit offset 0 the second part adds nothing.
            buffer[index] = (byte) (source[position] << this.bitOffset);
            buffer[index] = (byte) ((source[this.byteOffset] & 255) >> (8 - this.bitOffset) | buffer[index]);
        }
        int remainingBits = numBits & 7;
        if (remainingBits != 0) {
            // The remaining numBits mod 8 bits land in the top of buffer[fullBytes], and the low
            // bits below them are kept.
            buffer[fullBytes] = (byte) (buffer[fullBytes] & (255 >> remainingBits));
            int startBitOffset = this.bitOffset;
            if (startBitOffset + remainingBits > 8) {
                buffer[fullBytes] = (byte) ((buffer[fullBytes] | ((this.data[this.byteOffset] & 255) << startBitOffset)) & 255);
                this.byteOffset++;
                this.bitOffset = startBitOffset - 8;
            }
            this.bitOffset += remainingBits;
            byte current = buffer[fullBytes];
            byte[] source = this.data;
            int position = this.byteOffset;
            buffer[fullBytes] = (byte) ((((byte) (((source[position] & 255) >> (8 - this.bitOffset)) << (8 - remainingBits))) | current) & 255);
            if (this.bitOffset == 8) {
                this.bitOffset = 0;
                this.byteOffset = position + 1;
            }
            assertValidOffset();
        }
    }

    public final void readBytes(int length, byte[] buffer) {
        Preconditions3.checkState(this.bitOffset == 0);
        System.arraycopy(this.data, this.byteOffset, buffer, 0, length);
        this.byteOffset += length;
        assertValidOffset();
    }

    public final void resetFrom(ParsableByteArray byteArray) {
        reset(byteArray.getData(), byteArray.limit());
        // Converts the source's byte position to a bit position, so reading resumes where the
        // ParsableByteArray stood.
        setPosition(byteArray.getPosition() * 8);
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.byteOffset = 0;
        this.bitOffset = 0;
        this.limit = limit;
    }

    public final void setPosition(int position) {
        // Splits a bit position: 19 becomes byte 2, bit 3.
        this.byteOffset = position / 8;
        this.bitOffset = position - (this.byteOffset * 8);
        assertValidOffset();
    }

    public final void skipBit() {
        int offset = this.bitOffset + 1;
        this.bitOffset = offset;
        if (offset == 8) {
            this.bitOffset = 0;
            this.byteOffset++;
        }
        assertValidOffset();
    }

    public final void skipBits(int numBits) {
        this.byteOffset += numBits / 8;
        // Example: bitOffset 6 plus 5 bits gives 11, which carries into the next byte as bit 3.
        this.bitOffset += numBits - ((numBits / 8) * 8);
        if (this.bitOffset > 7) {
            this.byteOffset++;
            this.bitOffset -= 8;
        }
        assertValidOffset();
    }

    public final void skipBytes(int count) {
        Preconditions3.checkState(this.bitOffset == 0);
        this.byteOffset += count;
        assertValidOffset();
    }

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }
}

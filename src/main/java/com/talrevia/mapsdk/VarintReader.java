/*
 * Reads variable-length integers whose byte count comes from the highest set bit of the first
 * byte. state 0 means the first byte has not been read yet, and state 1 means its length is known.
 * If reading the remaining bytes throws, state stays 1, and the next call reuses the first byte
 * already held in scratch.
 */
package com.talrevia.mapsdk;

import java.io.IOException;

@Deprecated
public final class VarintReader {
    public static final long[] LENGTH_MASKS = new long[]{128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] scratch = new byte[8];
    public int state;
    public int varintLength;

    /**
     * Scans from the top bit down. For example, 0x42 fails mask 128 and matches 64, giving 2. A
     * zero byte matches nothing and gives -1.
     */
    public static int findVarintLength(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Example: bytes 0x42 0x10 with length 2 and removeLengthMask give 0x42 & ~0x40 = 0x02, then
     * (0x02 << 8) | 0x10 = 528.
     */
    public static long parseVarint(byte[] data, int varintLength, boolean removeLengthMask) {
        long value = data[0] & 255;
        if (removeLengthMask) {
            value &= ~LENGTH_MASKS[varintLength - 1];
        }
        for (int i = 1; i < varintLength; i++) {
            value = (value << 8) | (data[i] & 255);
        }
        return value;
    }

    /**
     * Returns -1 when the input ends before the first byte and allowEndOfInput is true. Returns -2
     * when the length exceeds maxVarintLength, with state reset and the remaining bytes left
     * unread. Otherwise returns the parsed value.
     */
    public final long readVarint(lz0 input, boolean allowEndOfInput, boolean removeLengthMask, int maxVarintLength) throws IOException {
        int i = this.state;
        byte[] bArr = this.scratch;
        if (i == 0) {
            if (!input.readFully(bArr, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int length = findVarintLength(bArr[0] & 255);
            this.varintLength = length;
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        if (this.varintLength > maxVarintLength) {
            this.state = 0;
            return -2L;
        }
        int i2 = this.varintLength;
        if (i2 != 1) {
            input.readFully(bArr, 1, i2 - 1, false);
        }
        this.state = 0;
        return parseVarint(bArr, this.varintLength, removeLengthMask);
    }
}

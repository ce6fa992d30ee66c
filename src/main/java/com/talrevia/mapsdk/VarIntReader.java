/*
 * Decodes a variable-length integer in which the count of leading zero bits in the first byte
 * gives how many more bytes follow. It also keeps a running count of the bytes read.
 */
package com.talrevia.mapsdk;

import java.io.IOException;

@Deprecated
public final class VarIntReader {

    public final ParsableByteArray2 scratch = new ParsableByteArray2(8);
    public int bytesRead;

    public final long readVarInt(lz0 input) throws IOException {
        int index = 0;
        input.peekFully(scratch.data, 0, 1, false);

        int unsignedInt = scratch.data[0] & 0xFF;
        // A zero first byte has no length marker, so Long.MIN_VALUE is returned instead of a
        // value.
        if (unsignedInt == 0) return Long.MIN_VALUE;

        // For example, a first byte of 0x40 stops the loop at mask 64 with varIntLength 1, while
        // 0x81 stops at once with length 0.
        int mask = 128;
        // The largest possible length is 7, for a first byte of 0x01, so indices 1 to 7 fit in
        // scratch's 8 bytes.
        int varIntLength = 0;

        // Shift the mask right until we find the highest order 1.
        while ((unsignedInt & mask) == 0) {
            mask >>= 1;
            varIntLength++;
        }

        // Clear the length bit.
        unsignedInt &= ~mask;

        // Read the remaining bytes.
        input.peekFully(scratch.data, 1, varIntLength, false);

        while (index < varIntLength) {
            unsignedInt <<= 8;
            // Each extra byte is appended big-endian: 0x40 followed by 0x05 clears to 0 and then
            // yields 5.
            unsignedInt += scratch.data[++index] & 0xFF;
        }

        // Adds the marker byte plus the extra bytes, and the total accumulates across calls.
        bytesRead += varIntLength + 1;

        return unsignedInt;
    }

}

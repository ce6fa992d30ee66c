package com.talrevia.mapsdk;

/**
 * Reads bits from a NAL unit byte array, skipping emulation prevention bytes.
 */
@Deprecated
public final class BitReader2 {
    public byte[] data;
    public int bytePos;
    public int bitOffset;
    /**
     * limit is exclusive, and bytePos may equal it only when bitOffset is 0.
     */
    public int limit;

    /**
     * @param data Data to parse, with {@code bytePos} in the array set to the byte at which parsing
     *             should begin.
     */
    public BitReader2(byte[] data, int bytePos, int limit) {
        this.data = data;
        this.bytePos = bytePos;
        this.limit = limit;
        bitOffset = 0;
        // Throws if the starting position already lies beyond limit.
        validatePosition();
    }

    /**
     * Returns whether the next bit is set, advancing the read position by one bit.
     */
    public boolean readBit() {
        // Bits are read most significant first. For example, bitOffset 2 tests mask 0x20.
        boolean returnValue = (data[bytePos] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return returnValue;
    }

    /**
     * Reads up to 32 bits, and advances the read position by the number of bits read.
     *
     * @param numBits The number of bits to read.
     * @return An integer whose bottom {@code numBits} bits hold the read data.
     */
    public int readBits(int numBits) {
        int returnValue = 0;
        // Example: bitOffset 3 and numBits 12 gives 15. The first byte is shifted left 7, the next
        // byte right 1, and the mask then drops the 3 bits read earlier.
        bitOffset += numBits;

        // The loop stops at exactly 8 so the branch below consumes that byte without touching the
        // next one, which may sit at limit.
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (data[bytePos] & 0xFF) << bitOffset;
            // Steps over a following emulation prevention byte, so escapes never enter the result.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }

        // Read remaining bits.
        int nextByte;
        if (bitOffset == 8) {
            nextByte = data[bytePos] & 0xFF; // Read the whole next byte.
            bitOffset = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        } else {
            nextByte = (data[bytePos] & 0xFF) >> (8 - bitOffset);
        }
        // numBits 32 shifts the mask by 0, which keeps all 32 bits.
        returnValue = (returnValue | nextByte) & (0xFFFFFFFF >>> (32 - numBits));

        validatePosition();
        return returnValue;
    }

    public void skipBit() {
        bitOffset = bitOffset + 1;
        if (bitOffset == 8) {
            bitOffset = 0;
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        validatePosition();
    }

    public void skipBits(int numBits) {
        int oldBytePos = bytePos;
        // Example: bitOffset 6 and numBits 13 moves one whole byte, then 6 plus 5 gives 11, which
        // wraps to 3. bytePos advances 2.
        int numBytes = numBits / 8;
        bytePos += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            bytePos++;
            bitOffset -= 8;
        }

        // Jumping 3 ahead is sound. A byte within two places after a 3 cannot be an escape,
        // because its two predecessors are not both zero.
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                // Skip escape byte
                bytePos++;
                i += 2;
            }
        }

        validatePosition();
    }

    /**
     * Returns whether there is more RBSP data, leaving the read position unchanged.
     */
    public boolean hasMoreRbspData() {
        // Saves the position because readBit moves it. Both fields are restored before returning.
        int tempBytePos = bytePos;
        int tempBitOffset = bitOffset;

        // We want to read the next exp-golomb value to see if we read past the limit.

        // leadingZeros should always be '0' in correct bitstream.
        int leadingZeros = 0;
        while (bytePos < limit && !readBit()) {
            leadingZeros++;
        }
        boolean leadingZeroOvershoot = bytePos == limit;

        bytePos = tempBytePos;
        bitOffset = tempBitOffset;
        // A code with n leading zeros is 2n+1 bits long. For example, 2 zeros means 5 bits.
        return !leadingZeroOvershoot && canReadBits(leadingZeros * 2 + 1);
    }

    /**
     * Returns whether it is possible to read the given number of bits from the current position,
     * without moving it.
     */
    public boolean canReadBits(int numBits) {
        int tempBytePos = bytePos;
        int numBytes = numBits / 8;
        int newByteOffset = tempBytePos + numBytes;
        int newBitOffset = bitOffset + numBits - (numBytes * 8);
        if (newBitOffset > 7) {
            newByteOffset++;
            newBitOffset -= 8;
        }

        // Stops once the target reaches limit, since further escapes could only push it further
        // out.
        for (int i = tempBytePos + 1; i <= newByteOffset && newByteOffset < limit; i++) {
            if (isEmulationPrevention(i)) {
                // Step over escape byte
                newByteOffset++;
                i += 2;
            }
        }

        // Landing exactly on limit is allowed only at a byte boundary, matching validatePosition.
        return newByteOffset < limit || (newByteOffset == limit && newBitOffset == 0);

    }

    /**
     * Reads a unsigned Exp-Golomb encoded integer.
     */
    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // Example: for bits 00101, two zeros are followed by readBits(2) = 1, so the result is 3 +
        // 1 = 4.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Reads a signed Exp-Golomb encoded integer.
     */
    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Maps codeNum 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        int k = codeNum % 2 == 0 ? -1 : 1;
        return k * ((codeNum + 1) / 2);
    }

    /**
     * Returns whether the byte at {@code offset} is an emulation prevention byte, that is a 3
     * preceded by two zero bytes.
     *
     * @param offset The offset of the byte to check.
     * @return true if the byte at {@code offset} is an escaping byte.
     */
    public boolean isEmulationPrevention(int offset) {
        // offset >= 2 keeps both lookbacks inside the array. Bytes at or past limit are never
        // escapes.
        if (offset >= 2 && offset < limit) {
            if (data[offset] == 3 && data[offset - 2] == 0 && data[offset - 1] == 0) {
                return true;
            }
        }

        return false;
    }

    public void validatePosition() {
        Preconditions3.checkState(bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitOffset == 0)));
    }
}

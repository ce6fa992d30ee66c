/*
 * Checks whether the bytes at scratch's position form a valid frame header for a known stream. It
 * reads the first 32 bits, matches the sync word against syncCode and each coded field against
 * streamInfo, then reads the variable-length number and any extra size or rate bytes. Finally it
 * compares the trailing check byte with one computed over the header, and returns true only if
 * every test passes.
 */
package com.talrevia.mapsdk;

/**
 * Reads and verifies a FLAC frame header.
 */
@Deprecated
public final class FlacFrameReader {

    public static final class FrameSeekResult {
        public long sampleNumber;
    }

    /**
     * scratch.position is not restored on either result. result.sampleNumber can already be
     * written when false is returned, so it is only meaningful on true.
     */
    public static boolean matchFrameHeader(
            ParsableByteArray2 scratch,
            com.google.android.exoplayer2.extractor.g streamInfo,
            int syncCode,
            FrameSeekResult result) {
        int offset = scratch.position;
        long rawSync = scratch.readUnsignedInt();

        long syncWord = rawSync >>> 16; // upper 16 bits
        if (syncWord != syncCode) {
            return false;
        }

        boolean variableBlockSize = (syncWord & 1) == 1;
        int blockSizeBits = (int) ((rawSync >> 12) & 0xf);
        int sampleRateBits = (int) ((rawSync >> 8) & 0xf);
        int channelsBits = (int) ((rawSync >> 4) & 0xf);
        int bitsPerSampleBits = (int) ((rawSync >> 1) & 0x7);
        boolean reservedBit = (rawSync & 1L) == 1;

        boolean channelsMatch;
        // Codes 0 to 7 must equal streamInfo.g minus 1. Codes 8 to 10 pass only when g is 2, and
        // codes 11 to 15 always fail.
        if (channelsBits <= 7) {
            channelsMatch = channelsBits == streamInfo.g - 1;
        } else {
            channelsMatch =
                    channelsBits <= 10 && streamInfo.g == 2;
        }
        // A code of 0 accepts any streamInfo.i.
        boolean bitsMatch =
                bitsPerSampleBits == 0 || bitsPerSampleBits == streamInfo.i;
        if (!channelsMatch || !bitsMatch || reservedBit) {
            return false;
        }

        long frameOrBlockNumber;
        try {
            frameOrBlockNumber = scratch.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // Without the variable bit, the number read is multiplied by streamInfo.b; for example, 10
        // with b of 4096 gives 40960.
        if (!variableBlockSize) {
            frameOrBlockNumber *= streamInfo.b;
        }
        result.sampleNumber = frameOrBlockNumber;

        int blockSize = blockSizeFromCode(blockSizeBits, scratch);
        // Code 0 yields -1 and is rejected, as is any block larger than streamInfo.b.
        if (blockSize == -1 || blockSize > streamInfo.b) {
            return false;
        }

        // Code 0 skips this check, and 1 to 11 must equal streamInfo.f. Codes 12 to 14 read extra
        // bytes and compare with streamInfo.e: 12 gives a byte times 1000 (44 gives 44000), 13 a
        // 16-bit value, 14 that value times 10 (4410 gives 44100). Code 15 rejects the header.
        if (sampleRateBits != 0) {
            if (sampleRateBits <= 11) {
                if (sampleRateBits != streamInfo.f) {
                    return false;
                }
            } else if (sampleRateBits <= 14) {
                int sampleRate = 0;
                if (sampleRateBits == 12) {
                    sampleRate = scratch.readUnsignedByte() * 1000;
                } else {
                    sampleRate = scratch.readUnsignedShort();
                    if (sampleRateBits == 14) {
                        sampleRate *= 10;
                    }
                }
                if (sampleRate != streamInfo.e) {
                    return false;
                }
            } else {
                return false;
            }
        }

        int crc = scratch.readUnsignedByte();
        int frameEndOffset = scratch.position;
        // CRC-8 over the header bytes, excluding the CRC byte itself.
        int computedCrc = 0;
        byte[] data = scratch.data;
        for (int i = offset; i < frameEndOffset - 1; i++) {
            computedCrc =
                    Util2.CRC8_TABLE[computedCrc ^ (data[i] & 0xFF)];
        }
        return crc == computedCrc;
    }

    /**
     * Code 1 gives 192. Codes 2 to 5 double from 576 (code 3 gives 1152). Codes 6 and 7 read one
     * or two more bytes and add 1 (byte 255 gives 256). Codes 8 to 15 double from 256 (code 12
     * gives 4096), and anything else gives -1.
     */
    public static int blockSizeFromCode(int code, ParsableByteArray2 scratch) {
        return switch (code) {
            case 1 -> 192;
            case 2, 3, 4, 5 -> 576 << (code - 2);
            case 6 -> scratch.readUnsignedByte() + 1;
            case 7 -> scratch.readUnsignedShort() + 1;
            case 8, 9, 10, 11, 12, 13, 14, 15 -> 256 << (code - 8);
            default -> -1;
        };
    }
}

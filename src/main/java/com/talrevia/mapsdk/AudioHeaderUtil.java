/*
 * Builds and parses the headers of an audio sync frame. writeFrameHeader fills a fixed 7-byte
 * header that carries a 24-bit size. parseSyncHeader reads a header bit by bit from a
 * ParsableBitArray and returns its sample rate, its total frame size in bytes and its samples per
 * frame in a SyncFrameInfo.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class AudioHeaderUtil {

    /**
     * Sample counts indexed by the 4-bit index read in parseSyncHeader; only indexes 0 to 13
     * exist, and the parser keeps 14 and 15 away from it.
     */
    public static final int[] sampleCountTable;

    static {
        sampleCountTable = new int[] { 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048 };
    }

    /**
     * Writes a 7-byte header into the buffer. The low 24 bits of size go big-endian into bytes 4 to
     * 6, e.g. 0x012345 becomes 01 23 45. Higher bits are dropped.
     */
    public static void writeFrameHeader(final int size, final ParsableByteArray buffer) {
        buffer.reset(7);
        final byte[] data = buffer.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte)(size >> 16 & 0xFF);
        data[5] = (byte)(size >> 8 & 0xFF);
        data[6] = (byte)(size & 0xFF);
    }

    /**
     * Reads fields in stream order, so the bit array must be positioned at the header's first bit,
     * and each read advances it.
     */
    public static SyncFrameInfo parseSyncHeader(final ParsableBitArray parsableBitArray) {
        final int syncWord = parsableBitArray.readBits(16);
        int size = parsableBitArray.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 is an escape: the real size follows in 24 bits and the header
        // grows from 4 to 7 bytes.
        if (size == 65535) {
            size = parsableBitArray.readBits(24);
            headerSize = 7;
        }
        else {
            headerSize = 4;
        }
        // frameSize includes the header: a 16-bit size of 1000 gives 1004, or 1006 when the sync
        // word is 44097.
        int frameSize = size + headerSize;
        if (syncWord == 44097) {
            frameSize += 2;
        }
        // A leading value of 3 starts a variable-length field, read two bits at a time while each
        // following flag bit is set, and discarded.
        if (parsableBitArray.readBits(2) == 3) {
            do {
                parsableBitArray.readBits(2);
            } while (parsableBitArray.readBit());
        }
        final int sequenceCounter = parsableBitArray.readBits(10);
        if (parsableBitArray.readBit() && parsableBitArray.readBits(3) > 0) {
            parsableBitArray.skipBits(2);
        }
        int sampleRate;
        if (parsableBitArray.readBit()) {
            sampleRate = 48000;
        }
        else {
            sampleRate = 44100;
        }
        final int frameRateIndex = parsableBitArray.readBits(4);
        final int[] sampleCountTable = AudioHeaderUtil.sampleCountTable;
        int sampleCount;
        // At 44100 only index 13 yields a count (2048); any other 44100 index, and 48000 with
        // index 14 or 15, falls through to a count of 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCountTable[frameRateIndex];
        }
        else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = sampleCountTable[frameRateIndex];
            // At 48000 some indexes gain one sample depending on sequenceCounter % 5. E.g. index 8 with
            // sequenceCounter 7 (7 % 5 = 2) gives 800 + 1 = 801.
            switch (sequenceCounter % 5) {
                case 1:
                case 3: {
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                }
                case 2: {
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                }
                case 4: {
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        else {
            sampleCount = 0;
        }
        return new SyncFrameInfo(sampleRate, frameSize, sampleCount);
    }

    public static final class SyncFrameInfo {

        public final int sampleCount;
        public final int frameSize;
        public final int sampleRate;

        public SyncFrameInfo(final int sampleRate, final int frameSize, final int sampleCount) {
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }
}

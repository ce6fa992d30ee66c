/*
 * Holds the state for finding system clock reference values in an MPEG stream, plus the parsing
 * helpers for them. readScrValue peeks at a 9-byte field, checks its marker bits and assembles the
 * 33-bit base value. readInt reads a big-endian int. resetPosition clears the scratch buffer,
 * marks a seek as pending and rewinds the input's peek position, so scanning can restart.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class TsScrReader {



    public TsScrReader() {
        timestampAdjuster = new TimestampAdjuster(0);
        // All three timestamps start as C.TIME_UNSET until a scan finds them.
        scrTimestampUs = C.TIME_UNSET;
        firstTimestampUs = C.TIME_UNSET;
        lastTimestampUs = C.TIME_UNSET;
        scratch = new ParsableByteArray();
    }

    /** Reads a big-endian 32-bit int starting at {@code offset}. */
    public static int readInt(byte[] bytes, int offset) {
        // Masking each byte with 0xFF stops sign extension. The bytes 12 34 56 78 give 0x12345678.
        return (bytes[offset] & 0xFF) << 24
                | (bytes[offset + 1] & 0xFF) << 16
                | (bytes[offset + 2] & 0xFF) << 8
                | bytes[offset + 3] & 0xFF;
    }

    public static long readScrValue(ParsableByteArray packetBuffer) {
        int startOffset = packetBuffer.getPosition();
        // Fewer than nine bytes left means no complete field, which is reported as C.TIME_UNSET.
        if (packetBuffer.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] scrBytes = new byte[9];
        packetBuffer.readBytes(scrBytes, 0, scrBytes.length);
        // The position is restored so the method only peeks and leaves the buffer where the caller
        // had it.
        packetBuffer.setPosition(startOffset);

        // The top two bits of byte 0 must be 01, with its bit 2 set, and marker bits must be set
        // in bytes 2, 4, 5 and 8. Any mismatch returns TIME_UNSET.
        if (((scrBytes[0] & 0xC4) != 0x44)
                || ((scrBytes[2] & 0x04) != 0x04)
                || ((scrBytes[4] & 0x04) != 0x04)
                || ((scrBytes[5] & 0x01) != 0x01)
                || ((scrBytes[8] & 0x03) != 0x03)) {
            return C.TIME_UNSET;
        }

        // Gathers 3+2+8+5+2+8+5 = 33 bits at shifts 30, 28, 20, 15, 13, 5 and 0, skipping the
        // marker bits between them.
        long scr = ((scrBytes[0] & 0x38L) >> 3) << 30;
        scr |= (scrBytes[0] & 0x03L) << 28;
        scr |= (scrBytes[1] & 0xFFL) << 20;
        scr |= ((scrBytes[2] & 0xF8L) >> 3) << 15;
        scr |= (scrBytes[2] & 0x03L) << 13;
        scr |= (scrBytes[3] & 0xFFL) << 5;
        scr |= (scrBytes[4] & 0xF8L) >> 3;
        return scr;
    }

    public final void resetPosition(ExtractorInput input) {
        byte[] buffer = Util.EMPTY_BYTE_ARRAY;
        // Resetting to the shared empty array drops any buffered bytes without allocating.
        scratch.reset(buffer, buffer.length);
        seekPending = true;
        input.resetPeekPosition();
    }

    public final TimestampAdjuster timestampAdjuster;
    public long scrTimestampUs;
    public long firstTimestampUs;
    public long lastTimestampUs;
    public final ParsableByteArray scratch;
    public boolean scrFound;
    public boolean durationFound;
    public boolean seekPending;
}

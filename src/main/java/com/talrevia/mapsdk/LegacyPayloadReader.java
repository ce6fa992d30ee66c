package com.talrevia.mapsdk;

@Deprecated
public final class LegacyPayloadReader {
    public final ParsableByteArray2 payload = new ParsableByteArray2();
    public long pendingPts = -9223372036854775807L;
    public long lastPts = -9223372036854775807L;
    public long lastDts = -9223372036854775807L;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
    public boolean seeked;
    public boolean started;
    public boolean waitingForSync;

    /**
     * Resets the buffer to the shared empty array, sets seeked, and puts the input's peekPosition
     * back to 0.
     */
    public final void seek(ExtractorInput extractorInput) {
        byte[] emptyData = Util2.EMPTY_BYTE_ARRAY;
        ParsableByteArray2 buffer = this.payload;
        buffer.getClass();
        buffer.reset(emptyData, emptyData.length);
        this.seeked = true;
        extractorInput.peekPosition = 0;
    }
}

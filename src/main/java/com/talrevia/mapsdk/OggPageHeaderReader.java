/*
 * Reads Ogg page headers from an ExtractorInput by peeking, and can skip forward to the next page
 * start. readPageHeader parses the 27-byte fixed header and the segment table after it into the
 * public fields, leaving the read position where it was. skipToNextPage advances the read position
 * until the next four bytes equal the page marker value or the limit is reached. Both methods
 * reuse one scratch buffer.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

@Deprecated
public final class OggPageHeaderReader {
    public int headerType;
    public int headerSize;
    public long granulePosition;
    public final int[] laceValues = new int[255];
    public int pageSegmentCount;
    public final ParsableByteArray2 scratch;
    public int payloadSize;

    public OggPageHeaderReader() {
        this.scratch = new ParsableByteArray2(255);
    }

    public final boolean readPageHeader(ExtractorInput extractorInput, boolean quiet) throws IOException {
        boolean peekFully;
        // The scalar fields are cleared first, so a failed read leaves zeros and not the last
        // page's values.
        this.headerType = 0;
        this.granulePosition = 0L;
        this.pageSegmentCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
        this.scratch.reset(27);
        try {
            peekFully = extractorInput.peekFully(this.scratch.data, 0, 27, quiet);
        } catch (EOFException e) {
            if (!quiet) {
                throw e;
            }
            peekFully = false;
        }
        // A wrong first word returns false rather than throwing, whatever quiet is.
        if (!peekFully || this.scratch.readUnsignedInt() != 1332176723) {
            return false;
        }
        // A nonzero version byte returns false when quiet and throws ParserException otherwise.
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.b("unsupported bit stream revision");
        }
        this.headerType = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        // These three reads only move past 12 bytes to reach the segment count byte at offset 26.
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.scratch.readLittleEndianUnsignedInt();
        this.pageSegmentCount = this.scratch.readUnsignedByte();
        // For example, 3 segments give a 30-byte header.
        this.headerSize = this.pageSegmentCount + 27;
        this.scratch.reset(this.pageSegmentCount);
        try {
            peekFully = extractorInput.peekFully(this.scratch.data, 0, this.pageSegmentCount, quiet);
        } catch (EOFException e2) {
            if (!quiet) {
                throw e2;
            }
            peekFully = false;
        }
        // payloadSize sums the lace values: 255, 255 and 10 give 520.
        if (peekFully) {
            for (int index = 0; index < this.pageSegmentCount; index++) {
                int laceValue = this.scratch.readUnsignedByte();
                this.laceValues[index] = laceValue;
                this.payloadSize += laceValue;
            }
            return true;
        }
        return false;
    }

    public final boolean skipToNextPage(ExtractorInput extractorInput, long limit) throws IOException {
        // No bytes may be peeked ahead of the read position when the scan starts.
        Preconditions3.checkArgument(extractorInput.position == extractorInput.getPeekPosition());
        this.scratch.reset(4);
        // A limit of -1 means no bound; with limit 100, the last window checked starts at position
        // 95.
        while (limit == -1 || extractorInput.position + 4 < limit) {
            boolean peeked = false;
            try {
                peeked = extractorInput.peekFully(this.scratch.data, 0, 4, true);
            } catch (EOFException e) {
                // End of input counts as a failed peek.
            }
            if (!peeked) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 1332176723) {
                extractorInput.peekBufferPosition = 0;
                return true;
            }
            extractorInput.skipFully(1);
        }
        // If no marker was found, the rest up to the limit or end of input is skipped one byte at
        // a time, and false is returned.
        while (limit == -1 || extractorInput.position < limit) {
            int skipped = Math.min(extractorInput.peekBufferLength, 1);
            extractorInput.updatePeekBuffer(skipped);
            if (skipped == 0) {
                byte[] scratchSpace = extractorInput.scratchSpace;
                skipped = extractorInput.readFromUpstream(scratchSpace, 0, Math.min(1, scratchSpace.length), 0, true);
            }
            if (skipped != -1) {
                extractorInput.position += skipped;
            }
            if (skipped == -1) {
                return false;
            }
        }
        return false;
    }
}

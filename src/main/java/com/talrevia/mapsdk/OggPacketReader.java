/*
 * Rebuilds Ogg packets from pages: it reads each page header, then follows the lacing table to
 * append segment bytes to payload until a lacing value below 255 closes a packet. State lasts
 * across calls. segmentIndex is the next lacing entry on the current page, where -1 means a new
 * page must be read, and payload gathers a packet that spans pages. packetContinues becomes true
 * once a packet is closed, which ends the loop, and the next call clears payload before starting
 * again.
 */
package com.talrevia.mapsdk;

import java.io.EOFException;
import java.io.IOException;

@Deprecated
public final class OggPacketReader {
    public final OggPageHeaderReader pageHeader = new OggPageHeaderReader();
    /**
     * 65025 is 255 × 255, the largest page body: 255 segments of 255 bytes each.
     */
    public final ParsableByteArray2 payload = new ParsableByteArray2(new byte[65025], 0);

    public int lacingPosition;
    public boolean packetContinues;
    public int segmentIndex = -1;

    // startIndex부터 255가 아닌 lacing 값이 나올 때까지 더한 길이를 반환하고, 읽은 lacing 값 개수는 lacingPosition에 남긴다.
    public int readSegmentLength(int startIndex) {
        int segmentLength = 0;
        // Example: lacing values [255, 255, 10] read from index 0 give 520 and leave
        // lacingPosition at 3. If the table ends on 255, the sum stops at the page end and the
        // packet carries on to the next page.
        for (lacingPosition = 0; startIndex + lacingPosition < pageHeader.pageSegmentCount; ) {
            int val = pageHeader.laceValues[startIndex + (lacingPosition++)];
            segmentLength += val;
            if (val != 255)
                break;
        }
        return segmentLength;
    }

    public boolean readPacket(ExtractorInput input) throws IOException {
        Preconditions3.checkState(input != null);

        if (packetContinues) {
            packetContinues = false;
            payload.reset(0);
        }

        while (!packetContinues) {
            if (segmentIndex < 0) {
                if (!pageHeader.skipToNextPage(input, -1L) ||
                    !pageHeader.readPageHeader(input, true)) {
                    return false;
                }
                int currHeaderSize = pageHeader.headerSize;
                int packetSegmentIndex = 0;
                // Header bit 0x01 marks a page that begins with the rest of an earlier packet.
                // When payload is empty, no such packet is being built, so those bytes are skipped
                // with the header and reading starts at the first new lacing entry.
                if ((pageHeader.headerType & 0x01) == 0x01 && payload.limit == 0) {
                    currHeaderSize += readSegmentLength(0);
                    packetSegmentIndex = lacingPosition;
                }
                try {
                    input.skipFully(currHeaderSize);
                } catch (EOFException e) {
                    return false;
                }
                segmentIndex = packetSegmentIndex;
            }

            int segmentLength = readSegmentLength(segmentIndex);
            int newSegmentIndex = segmentIndex + lacingPosition;
            // A zero-length segment adds no bytes and leaves packetContinues unchanged, so the
            // loop goes on to the next entry.
            if (segmentLength > 0) {
                payload.ensureCapacity(payload.limit + segmentLength);

                try {
                    input.readFully(payload.data, payload.limit, segmentLength, false);
                } catch (EOFException e) {
                    return false;
                }

                payload.setLimit(payload.limit + segmentLength);
                packetContinues = pageHeader.laceValues[newSegmentIndex - 1] != 255;
            }
            // Setting -1 after the page's last lacing entry makes the next pass read a new page
            // header.
            segmentIndex = newSegmentIndex == pageHeader.pageSegmentCount ? -1 : newSegmentIndex;
        }
        return true;
    }
}

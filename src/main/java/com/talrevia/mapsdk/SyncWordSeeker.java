/*
 * Seeks in a stream by binary search over byte positions, reading the time at each probe from
 * frames that begin with a two-byte sync word. SyncWordSeeker only forwards its bounds to
 * BinarySearchSeeker, and the nested SyncTimestampSeeker does the work. For each probe, a() scans
 * forward to the first valid frame header and reads its time, skips ahead and reads the next
 * frame's time. It then reports whether the target lies between the two, after the second or
 * before the probe. Every scan reuses one result object.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

import java.io.IOException;

@Deprecated
public final class SyncWordSeeker extends BinarySearchSeeker
{
    public SyncWordSeeker(final BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, final BinarySearchSeeker.TimestampSeeker timestampSeeker, final long durationUs, final long floorTimePosition, final long ceilingTimePosition, final long floorBytePosition, final long ceilingBytePosition, final int minimumSearchRange) {
        super(seekTimestampConverter, timestampSeeker, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, minimumSearchRange);
    }
    
    public static final class SyncTimestampSeeker implements BinarySearchSeeker.TimestampSeeker
    {
        public final com.google.android.exoplayer2.extractor.g extractor;
        public final FrameHeaderReader.FrameSeekResult result;
        public final int syncWord;
        
        public SyncTimestampSeeker(final com.google.android.exoplayer2.extractor.g extractor, final int syncWord) {
            this.extractor = extractor;
            this.syncWord = syncWord;
            this.result = new FrameHeaderReader.FrameSeekResult();
        }
        
        /**
         * Returns a time, not a position: the time of the first frame at or after the peek
         * position whose header passes checkAndReadFrameHeader, with the peek left at that frame's
         * start. Once the peek is within six bytes of the end, it returns the extractor's j value
         * instead.
         */
        public long findSyncPosition(final BufferedExtractorInput extractorInput) throws IOException {
            long streamLength;
            FrameHeaderReader.FrameSeekResult result;
            com.google.android.exoplayer2.extractor.g extractor;
            while (true) {
                final long peekPosition = extractorInput.getPeekPosition();
                streamLength = extractorInput.length;
                result = this.result;
                extractor = this.extractor;
                // Scanning stops six bytes before the end. With a length of 100 the loop exits at
                // peek 94, so the last candidate start is 93.
                if (peekPosition >= streamLength - 6L) {
                    break;
                }
                final long frameStart = extractorInput.getPeekPosition();
                final byte[] header = new byte[2];
                extractorInput.peekFully(header, 0, 2, false);
                // Big-endian: bytes 0x12 and 0x34 give 0x1234. The masks stop negative bytes from
                // sign-extending.
                final int marker = (header[0] & 0xff) << 8 | header[1] & 0xff;
                final int syncWord = this.syncWord;
                boolean found;
                if (marker == syncWord) {
                    // The two sync bytes are copied to the front so the header parser sees the
                    // frame from its first byte.
                    final ParsableBytes scratch = new ParsableBytes(16);
                    System.arraycopy(header, 0, scratch.data, 0, 2);
                    final byte[] data = scratch.data;
                    int totalPeeked;
                    int peeked;
                    // Peek the rest of the frame header, stopping early at end of input
                    for (totalPeeked = 0; totalPeeked < 14; totalPeeked += peeked) {
                        peeked = extractorInput.peekBytes(data, 2 + totalPeeked, 14 - totalPeeked);
                        if (peeked == -1) {
                            break;
                        }
                    }
                    scratch.setLimit(totalPeeked);
                    // Rewinds the peek to the read position and steps forward to frameStart, so
                    // the header check starts with the peek at the candidate start, not past the
                    // header.
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.advancePeek((int) (frameStart - extractorInput.position), false);
                    found = FrameHeaderReader.checkAndReadFrameHeader(scratch, extractor, syncWord, result);
                } else {
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.advancePeek((int) (frameStart - extractorInput.position), false);
                    found = false;
                }
                if (found) {
                    break;
                }
                // No valid header at this byte, so the next byte is tried.
                extractorInput.advancePeek(1, false);
            }
            // At the end of the stream the peek is moved to the stream length before returning.
            if (extractorInput.getPeekPosition() >= streamLength - 6L) {
                extractorInput.advancePeek((int) (streamLength - extractorInput.getPeekPosition()), false);
                return extractor.j;
            }
            return result.timeUs;
        }
        
        @Override
        public BinarySearchSeeker.d a(final BufferedExtractorInput extractorInput, final long targetTimestamp) throws IOException {
            // The read position is kept because a -1 result points back at it after both scans
            // have moved the peek.
            final long position = extractorInput.position;
            final long syncPosition = this.findSyncPosition(extractorInput);
            final long peekPosition = extractorInput.getPeekPosition();
            // Skips at least six bytes, or the extractor's c value if that is larger, so the
            // second scan cannot find the same frame again.
            extractorInput.advancePeek(Math.max(6, this.extractor.c), false);
            final long syncPosition2 = this.findSyncPosition(extractorInput);
            final long peekPosition2 = extractorInput.getPeekPosition();
            // Example with frames at times 1000 and 2000: a target of 1500 gives code 0 with the
            // first frame's peek position. A target of 2500 gives -2 with 2000 and the second
            // frame's position. A target of 500 gives -1 with 1000 and the probe's read position.
            if (syncPosition <= targetTimestamp && syncPosition2 > targetTimestamp) {
                return new BinarySearchSeeker.d(0, -9223372036854775807L, peekPosition);
            }
            if (syncPosition2 <= targetTimestamp) {
                return new BinarySearchSeeker.d(-2, syncPosition2, peekPosition2);
            }
            return new BinarySearchSeeker.d(-1, syncPosition, position);
        }
        
        /**
         * No state is kept between probes except the reused result object, which each scan
         * overwrites, so there is nothing to reset.
         */
        @Override
        public void onSeekFinished() {
        }
    }
}

/*
 * Scans a window of MPEG-TS packets for the PCR of one pid and compares each PCR with a target
 * timestamp, so the binary search can narrow its range. The scan in TimestampSeekerImpl.a reuses
 * one packetBuffer on every call. onSeekFinished releases that buffer's window data afterwards.
 * The outer class passes all of its settings unchanged to BinarySearchSeeker.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

import java.io.IOException;

@Deprecated
public final class BinarySearchSeekerImpl extends BinarySearchSeeker {

  public static final class TimestampSeekerImpl implements TimestampSeeker {

    public final int pid;

    public final TimestampOffsetAdjuster timestampAdjuster;

    public final ParsableByteArray2 packetBuffer;

    public TimestampSeekerImpl(int pid, TimestampOffsetAdjuster timestampAdjuster) {
      this.pid = pid;
      this.timestampAdjuster = timestampAdjuster;
      packetBuffer = new ParsableByteArray2();
    }

    @Override
    public d a(PeekableInput input, long targetTimestamp) throws IOException {
      long inputPosition = input.position;

      // At most 112800 bytes (600 packets of 188 bytes), and fewer when less input remains before
      // length.
      int bytesToSearch = (int) Math.min(112800, input.length - inputPosition);
      ParsableByteArray2 packetBuffer = this.packetBuffer;
      packetBuffer.reset(bytesToSearch);
      input.peekFully(packetBuffer.data, 0, bytesToSearch, false);

      int limit = packetBuffer.limit;

      long endOfLastPacketPosition = -1;
      long positionOfLatestSeenPacket = -1;
      // -9223372036854775807L marks an unset timestamp
      long timestampOfLatestSeenPacket = -9223372036854775807L;

      while (packetBuffer.bytesLeft() >= 188) {
        byte[] data = packetBuffer.data;
        int startOfPacket;
        // scan for the next sync byte (0x47)
        for (startOfPacket = packetBuffer.position; startOfPacket < limit && data[startOfPacket] != 71; startOfPacket++) {}
        int endOfPacket = startOfPacket + 188;
        // If no sync byte remains, or the packet that starts there would run past limit, the scan
        // stops and no partial packet is read.
        if (endOfPacket > limit) {
          break;
        }

        long pcrValue = PcrReader.readPcr(packetBuffer, startOfPacket, pid);
        if (pcrValue != -9223372036854775807L) {
          long pcrTime = timestampAdjuster.adjustTsTimestamp(pcrValue);

          // A PCR beyond the target ends the scan. With no earlier PCR in the window, the result
          // carries -1, this PCR and the window start. Otherwise it points at the last packet
          // whose PCR was not beyond the target.
          if (pcrTime > targetTimestamp) {
            if (timestampOfLatestSeenPacket == -9223372036854775807L) {
              return new d(-1, pcrTime, inputPosition);
            }
            return new d(0, -9223372036854775807L, inputPosition + positionOfLatestSeenPacket);
          }
          timestampOfLatestSeenPacket = pcrTime;
          // A PCR within 100000 below the target is close enough. Example: target 500000, with
          // PCRs 300000 at offset 0 and 420000 at offset 376. The first gives 400000, which is not
          // beyond the target. The second gives 520000, so inputPosition + 376 is returned.
          if (100000L + timestampOfLatestSeenPacket > targetTimestamp) {
            return new d(0, -9223372036854775807L, inputPosition + startOfPacket);
          }
          positionOfLatestSeenPacket = startOfPacket;
        }

        packetBuffer.setPosition(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }

      // No PCR passed the target, so the result carries -2, the last PCR and the end of the last
      // whole packet. With no PCR at all, d.d is returned.
      if (timestampOfLatestSeenPacket != -9223372036854775807L) {
        return new d(-2, timestampOfLatestSeenPacket, inputPosition + endOfLastPacketPosition);
      }
      return d.d;
    }

    @Override
    public void onSeekFinished() {
      // Points the buffer at this array so it no longer references the window peeked in a. The
      // next call to a resets it.
      byte[] data = DiagnosticsHelper.EMPTY_BYTE_ARRAY;
      ParsableByteArray2 packetBuffer = this.packetBuffer;
      packetBuffer.resetData(data, data.length);
    }
  }

  public BinarySearchSeekerImpl(
      SeekTimestampConverter seekTimestampConverter,
      TimestampSeeker timestampSeeker,
      long durationUs,
      long floorPosition,
      long ceilingPosition,
      long floorTimePosition,
      long ceilingTimePosition,
      int minimumSearchRange) {
    super(
        seekTimestampConverter,
        timestampSeeker,
        durationUs,
        floorPosition,
        ceilingPosition,
        floorTimePosition,
        ceilingTimePosition,
        minimumSearchRange);
  }

}

package com.talrevia.mapsdk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** Utility class for opus audio. */
@Deprecated
public final class OpusPacketUtils {

  /**
   * Parse opus header and return as {@code List<byte[]>} for codec private data field.
   *
   * @param header Opus Header from container
   * @return CSD buffers as a {@code List<byte[]>}.
   */
  public static ArrayList buildOpusHeaders(byte[] header) {
    // Pre-skip is a little-endian 16-bit sample count at 48 kHz, read from bytes 10 and 11. For
    // example, 312 samples gives 6,500,000 ns. A header shorter than 12 bytes throws.
    int preSkip = (header[11] & 0xFF) << 8 | (header[10] & 0xFF);
    long preSkipNanos = 1000000000L * preSkip / 48000;
    ArrayList headers = new ArrayList<byte[]>(3);
    headers.add(header);
    byte[] preskip =
        ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(preSkipNanos)
            .array();
    headers.add(preskip);
    byte[] seekPreroll =
        ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(80_000_000L)
            .array();
    headers.add(seekPreroll);
    return headers;
  }

  /**
   * Parse duration of opus packet.
   *
   * @param toc first byte of the opus packet.
   * @param frameCountByte second byte of the opus packet.
   * @return duration in microseconds.
   */
  public static long parseOpusPacketDuration(byte toc, byte frameCountByte) {
    int tocValue = toc & 0xFF;
    int frames;
    switch (toc & 0x3) {
      case 0:
        frames = 1;
        break;
      case 1:
      case 2:
        frames = 2;
        break;
      default:
        // Code 3 takes the frame count from the low 6 bits of the second byte.
        frames = frameCountByte & 0x3F;
        break;
    }

    int config = tocValue >> 3;
    int frameSizeCode = config & 0x3;
    // Duration per frame in microseconds.
    int durationPerFrameMicros;
    // Configs 16 to 31 give 2.5, 5, 10 or 20 ms; 12 to 15 give 10 or 20 ms; below 12 gives 10, 20,
    // 40 or 60 ms. For example, toc 0xFC is one frame of 20000 µs.
    if (config >= 16) {
      durationPerFrameMicros = 2500 << frameSizeCode;
    } else if (config >= 12) {
      durationPerFrameMicros = 10000 << (config & 0x1);
    } else if (frameSizeCode == 3) {
      durationPerFrameMicros = 60000;
    } else {
      durationPerFrameMicros = 10000 << frameSizeCode;
    }
    return (long) frames * durationPerFrameMicros;
  }
}

package com.talrevia.mapsdk;

/**
 * Bit reader.
 */
@Deprecated
public final class BitReader {
  public final byte[] data;
  public final int length;
  public int bytePos;
  public int bitOffset;

  /**
   * Reading starts at bit 0 of byte 0. Bits within each byte are taken least significant first.
   */
  public BitReader(byte[] data) {
    this.data = data;
    this.length = data.length;
  }

  /** Reads a one-bit Boolean and advances one bit. */
  public boolean readBoolean() {
    boolean toReturn = ((data[bytePos] & 0xFF) >> bitOffset & 0x01) == 1;
    skipBits(1);
    return toReturn;
  }

  /**
   * Reads up to 32 bits and advances that many bits. If the 32 bits required to store the
   * returning value is not fully read, the most significant bits of the returning value is set to
   * zero.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bits up to the {@code numBit}th bit represents what have just been
   *     read.
   */
  public int readBits(int numBits) {
    // Worked example: with bitOffset 5 and numBits 6, the top 3 bits of the current byte become
    // the low bits. The next byte is then shifted left by 3, and the result is masked to 6 bits.
    int tempBytePos = bytePos;
    // Read the rest of the current byte first.
    int shift = Math.min(numBits, 8 - bitOffset);
    int nextBytePos = tempBytePos + 1;
    int returnValue = ((data[tempBytePos] & 0xFF) >> bitOffset) & (0xFF >> (8 - shift));
    // Append whole following bytes until enough bits are read.
    while (shift < numBits) {
      returnValue |= (data[nextBytePos] & 0xFF) << shift;
      shift += 8;
      nextBytePos++;
    }
    // Bytes are read before the position check, so reading past data throws
    // ArrayIndexOutOfBoundsException first.
    skipBits(numBits);
    return returnValue & (0xFFFFFFFF >>> (32 - numBits));
  }

  /**
   * Jump numBits over the bit buffer. Note that this method allow skipping numBits exactly to the
   * end of this bit buffer.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {
    int numBytes = numBits / 8;
    bytePos += numBytes;
    bitOffset += (numBits - numBytes * 8);
    if (bitOffset > 7) {
      bytePos++;
      bitOffset -= 8;
    }
    // The position may equal length only at bit offset 0, meaning exactly at the end.
    Preconditions3.checkState(((bytePos >= 0) && (bytePos < length)) || ((bytePos == length) && (bitOffset == 0)));
  }
}

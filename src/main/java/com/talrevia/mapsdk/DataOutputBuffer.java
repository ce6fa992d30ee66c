/*
 * Pairs a DataOutputStream with the in-memory buffer it writes to. The buffer starts at 512 bytes
 * and grows as needed.
 */
package com.talrevia.mapsdk;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

@Deprecated
public final class DataOutputBuffer {
  public final ByteArrayOutputStream buffer;
  public final DataOutputStream dataOutput;

  public DataOutputBuffer() {
    buffer = new ByteArrayOutputStream(512);
    dataOutput = new DataOutputStream(buffer);
  }
}

/*
 * Collects the bytes of one NAL unit of a chosen type behind a three-byte start code prefix.
 * matchType opens a unit when its type equals expectedType, append copies bytes in while a unit is
 * open, and trim closes the unit while dropping trailing bytes. reset clears both flags.
 */
package com.talrevia.mapsdk;

import java.util.Arrays;

@Deprecated
public final class NalUnitAssembler {
   public final int expectedType;
   public byte[] buffer;
   /**
    * Next write position. The unit, prefix included, occupies buffer[0, writeOffset).
    */
   public int writeOffset;
   public boolean writing;
   public boolean trimmed;

   public NalUnitAssembler(int expectedType) {
      this.expectedType = expectedType;
      // Reserve a 0x000001 start code prefix.
      this.buffer = new byte[131];
      this.buffer[2] = 1;
   }

   public final void append(byte[] data, int start, int end) {
      if (this.writing) {
         int length = end - start;
         byte[] current = this.buffer;
         int capacity = current.length;
         int offset = this.writeOffset;
         // Grows the buffer to twice the needed size. For example, at offset 100 with 50 bytes to
         // append to a 131-byte buffer, it copies into a 300-byte array.
         if (capacity < offset + length) {
            this.buffer = Arrays.copyOf(current, 2 * (offset + length));
         }

         System.arraycopy(data, start, this.buffer, this.writeOffset, length);
         this.writeOffset += length;
      }
   }

   /**
    * Removes discard bytes from the end of the unit and closes it. When no unit is open, returns
    * false and changes nothing.
    */
   public final boolean trim(int discard) {
      if (this.writing) {
         this.writeOffset -= discard;
         this.writing = false;
         this.trimmed = true;
         return true;
      } else {
         return false;
      }
   }

   public final void reset() {
      this.writing = false;
      this.trimmed = false;
   }

   public final void matchType(int type) {
      boolean wasWriting = this.writing;
      boolean matches = true;
      // A new unit may start only after the previous one was trimmed or reset.
      Preconditions3.checkState(!wasWriting);
      if (type != this.expectedType) {
         matches = false;
      }

      this.writing = matches;
      if (matches) {
         // Writing restarts just after the start code, so the previous unit's payload is
         // overwritten.
         this.writeOffset = 3;
         this.trimmed = false;
      }
   }
}

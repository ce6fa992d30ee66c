package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

@Deprecated
public final class Id3MetadataReader {
   public final ParsableByteArray id3Buffer = new ParsableByteArray(10);

   @Nullable
   public final Metadata readId3Metadata(ExtractorInput input, @Nullable Id3Decoder.FramePredicate predicate) throws IOException {
      ParsableByteArray buffer = this.id3Buffer;
      Metadata metadata = null;
      int peekedBytes = 0;

      while(true) {
         try {
            input.peekFully(buffer.getData(), 0, 10, false);
         } catch (EOFException e) {
            // Fewer than 10 header bytes left ends the scan.
            break;
         }

         buffer.setPosition(0);
         // "ID3" tag header
         if (buffer.readUnsignedInt24() != 4801587) {
            break;
         }

         buffer.skipBytes(3);
         int frameLength = buffer.readSynchSafeInt();
         // The synchsafe size excludes the 10-byte header, so a size of 1000 gives a tagLength of
         // 1010.
         int tagLength = frameLength + 10;
         if (metadata == null) {
            byte[] tagData = new byte[tagLength];
            System.arraycopy(buffer.getData(), 0, tagData, 0, 10);
            input.peekFully(tagData, 10, frameLength, false);
            metadata = (new Id3Decoder(predicate)).decode(tagData, tagLength);
         } else {
            input.advancePeekPosition(frameLength);
         }

         peekedBytes += tagLength;
      }

      input.resetPeekPosition();
      input.skipFully(peekedBytes, false);
      return metadata;
   }
}

/*
 * Reads the ID3 tags at the current start of an extractor input. It peeks one tag after another,
 * decodes only the first one with Id3Decoder and the optional frame predicate, and moves the peek
 * position past the rest. It stops when no further header can be peeked or the next bytes are not
 * an ID3 tag. Then it resets the peek position and skips past every tag it saw, so reading resumes
 * right after them.
 */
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
   public final ParsableByteArray id3Buffer = new ParsableByteArray(Id3Decoder.ID3_HEADER_LENGTH);

   @Nullable
   public final Metadata readId3Metadata(ExtractorInput input, @Nullable Id3Decoder.FramePredicate predicate) throws IOException {
      ParsableByteArray buffer = this.id3Buffer;
      Metadata metadata = null;
      int peekedBytes = 0;

      while(true) {
         try {
            input.peekFully(buffer.getData(), 0, Id3Decoder.ID3_HEADER_LENGTH, false);
         } catch (EOFException e) {
            break;
         }

         buffer.setPosition(0);
         // "ID3" tag header
         if (buffer.readUnsignedInt24() != Id3Decoder.ID3_TAG) {
            break;
         }

         // Skips the two version bytes and the flags byte of the ID3v2 header.
         buffer.skipBytes(3);
         // The size is synchsafe, with seven bits used per byte. For example, the bytes 00 00 02
         // 01 give 2 * 128 + 1 = 257 frame bytes, so the whole tag spans 257 plus the header
         // length.
         int frameLength = buffer.readSynchSafeInt();
         int tagLength = frameLength + Id3Decoder.ID3_HEADER_LENGTH;
         // Only the first tag is copied and decoded. Later tags just advance the peek position,
         // but their length still counts toward the skip.
         if (metadata == null) {
            byte[] tagData = new byte[tagLength];
            System.arraycopy(buffer.getData(), 0, tagData, 0, Id3Decoder.ID3_HEADER_LENGTH);
            input.peekFully(tagData, Id3Decoder.ID3_HEADER_LENGTH, frameLength, false);
            metadata = (new Id3Decoder(predicate)).decode(tagData, tagLength);
         } else {
            input.advancePeekPosition(frameLength);
         }

         peekedBytes += tagLength;
      }

      input.resetPeekPosition();
      // If no tag was found, peekedBytes is 0 and nothing is skipped.
      input.skipFully(peekedBytes, false);
      return metadata;
   }
}

/*
 * Decodes one subtitle packet into a list of bitmap cues. The input is zlib-inflated when needed,
 * then walked as a run of sections, each with a one-byte type and a two-byte length. Palette,
 * bitmap and page sections fill the shared DvbSubtitleState. An end section (type 128) turns that
 * state into a Cue when every part is present, then clears it. State is also reset at the start of
 * each call, so a display set must arrive within one call's data. The result wraps the cues in an
 * unmodifiable list inside a SubtitleOutput.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.Inflater;

@Deprecated
public final class DvbSubtitleDecoder2 extends LegacySubtitleDecoder {

    /**
     * Holds the page geometry, colour table and bitmap bytes gathered across sections; it is
     * reused between calls and reset at the start of each one.
     */
    public final DvbSubtitleState state;

    /**
     * Wraps the caller's bytes, or the inflated bytes when the payload was compressed.
     */
    public final ParsableByteArray2 inputBuffer2;
    /**
     * Receives the inflated payload; after a successful inflate, its array backs inputBuffer2.
     */
    public final ParsableByteArray2 decompressedBuffer;
    /**
     * Created on the first compressed packet and kept for later ones.
     */
    @Nullable
    public Inflater inflater;

    public DvbSubtitleDecoder2() {
        this.inputBuffer2 = new ParsableByteArray2();
        this.decompressedBuffer = new ParsableByteArray2();
        this.state = new DvbSubtitleState();
    }

    @Override
    public final Subtitle decodeSubtitle(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        int bitmapDataLimit;
        Cue cue;
        int totalLength;
        ParsableByteArray2 buffer = this.inputBuffer2;
        buffer.reset(data, length);
        // 0x78 marks a zlib-compressed payload
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position] & 255) == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableByteArray2 inflated = this.decompressedBuffer;
            // When Util2.inflate returns false, the buffer keeps the original bytes and they are
            // parsed as uncompressed data.
            if (Util2.inflate(buffer, inflated, inflater)) {
                buffer.reset(inflated.data, inflated.limit);
            }
        }
        // Clears leftovers from the previous call, so a partial display set never carries over.
        DvbSubtitleState subtitleState = this.state;
        subtitleState.pageWidth = 0;
        subtitleState.pageHeight = 0;
        subtitleState.pageX = 0;
        subtitleState.pageY = 0;
        subtitleState.bitmapWidth = 0;
        subtitleState.bitmapHeight = 0;
        ParsableByteArray2 bitmapData = subtitleState.dataBuffer;
        bitmapData.resetToSize(0);
        subtitleState.clutLoaded = false;
        ArrayList cues = new ArrayList();
        // Each section needs at least a type byte and a two-byte length, so fewer than 3 remaining
        // bytes ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.position + sectionLength;
            // A section that claims more bytes than remain is truncated. Jumping to the limit ends
            // the loop without producing a cue.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                int[] colors = subtitleState.colorTable;
                // Every type other than 128 only updates state. Unknown types fall through the
                // switch and are skipped by the setPosition after it.
                if (sectionType != 128) {
                    switch (sectionType) {
                        // palette: YCrCb + alpha entries
                        case 20:
                            // Each entry is 5 bytes after a 2-byte header, so a valid length
                            // leaves remainder 2. For example, length 12 holds 2 entries (12 / 5 =
                            // 2). Any other length skips the section and leaves clutLoaded
                            // untouched.
                            if (sectionLength % 5 != 2) {
                                break;
                            } else {
                                buffer.skipBytes(2);
                                // Indices not listed in this section become fully transparent
                                // black (0).
                                Arrays.fill(colors, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int y = buffer.readUnsignedByte();
                                    int cr = buffer.readUnsignedByte();
                                    int cb = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double luma = y;
                                    double crOffset = cr - 128;
                                    double cbOffset = cb - 128;
                                    // Converts YCbCr to RGB, clamping each channel to 0..255, with
                                    // alpha in the top byte. For example, Y=128, Cr=128, Cb=128
                                    // gives grey 0x808080.
                                    colors[index] = (alpha << 24)
                                            | (Util2.constrain((int) ((crOffset * 1.402d) + luma), 0, 255) << 16)
                                            | (Util2.constrain((int) ((luma - (0.34414d * cbOffset)) - (crOffset * 0.71414d)), 0, 255) << 8)
                                            | Util2.constrain((int) ((cbOffset * 1.772d) + luma), 0, 255);
                                }
                                subtitleState.clutLoaded = true;
                                break;
                            }
                        // bitmap object data, possibly split across several sections
                        case 21:
                            // The section needs 4 header bytes: 3 skipped bytes plus a flag byte.
                            // When the flag's top bit is set, a new object starts, and its 3-byte
                            // total length, width and height are read next.
                            if (sectionLength < 4) {
                                break;
                            } else {
                                buffer.skipBytes(3);
                                int remaining = sectionLength - 4;
                                if ((buffer.readUnsignedByte() & 128) != 0) {
                                    // totalLength counts the 4 width and height bytes, so the
                                    // pixel data is totalLength - 4; for example, 104 reserves 100
                                    // bytes. The 7 extra header bytes leave sectionLength - 11
                                    // bytes of data in this section.
                                    if (remaining < 7 || (totalLength = buffer.readUnsignedInt24()) < 4) {
                                        break;
                                    } else {
                                        subtitleState.bitmapWidth = buffer.readUnsignedShort();
                                        subtitleState.bitmapHeight = buffer.readUnsignedShort();
                                        bitmapData.resetToSize(totalLength - 4);
                                        remaining = sectionLength - 11;
                                    }
                                }
                                // Continuation sections append at the current position. Bytes
                                // beyond the reserved size are not copied and are skipped by the
                                // setPosition after the switch.
                                int dataPosition = bitmapData.position;
                                int dataLimit = bitmapData.limit;
                                if (dataPosition < dataLimit && remaining > 0) {
                                    int bytesToRead = Math.min(remaining, dataLimit - dataPosition);
                                    buffer.readBytes(bitmapData.data, dataPosition, bytesToRead);
                                    bitmapData.setPosition(dataPosition + bytesToRead);
                                    break;
                                }
                            }
                            break;
                        // presentation composition: page size and position
                        case 22:
                            // A page section needs 19 bytes: width and height, 11 skipped bytes,
                            // then the x and y offsets.
                            if (sectionLength < 19) {
                                break;
                            } else {
                                subtitleState.pageWidth = buffer.readUnsignedShort();
                                subtitleState.pageHeight = buffer.readUnsignedShort();
                                buffer.skipBytes(11);
                                subtitleState.pageX = buffer.readUnsignedShort();
                                subtitleState.pageY = buffer.readUnsignedShort();
                                break;
                            }
                    }
                    cue = null;
                } else {
                    // end of display set: build the cue from the collected state
                    if (subtitleState.pageWidth == 0 || subtitleState.pageHeight == 0 || subtitleState.bitmapWidth == 0 || subtitleState.bitmapHeight == 0 || (bitmapDataLimit = bitmapData.limit) == 0 || bitmapData.position != bitmapDataLimit || !subtitleState.clutLoaded) {
                        cue = null;
                    } else {
                        bitmapData.setPosition(0);
                        // pixelCount bounds the decode. Data past it is ignored, and pixels never
                        // reached stay 0, which is transparent.
                        int pixelCount = subtitleState.bitmapWidth * subtitleState.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixelIndex = 0;
                        while (pixelIndex < pixelCount && bitmapData.bytesLeft() > 0) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int nextIndex;
                            // A non-zero byte is a single pixel, and its value indexes the colour
                            // table.
                            if (colorIndex != 0) {
                                nextIndex = pixelIndex + 1;
                                pixels[pixelIndex] = colors[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                // A 0x00 0x00 pair writes no pixels and decoding carries on.
                                if (switchBits == 0) {
                                    continue;
                                }
                                // Bit 6 selects a 6-bit or a 14-bit run length, and bit 7 says
                                // whether a colour index follows (otherwise the run is
                                // transparent). For example, 0x00 0x85 0x03 paints 5 pixels with
                                // colour 3.
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | bitmapData.readUnsignedByte();
                                int runColor = (switchBits & 128) == 0 ? 0 : colors[bitmapData.readUnsignedByte()];
                                // Runs are clipped at pixelCount, so a long run cannot write past
                                // the array.
                                nextIndex = Math.min(runLength + pixelIndex, pixelCount);
                                Arrays.fill(pixels, pixelIndex, nextIndex, runColor);
                            }
                            pixelIndex = nextIndex;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, subtitleState.bitmapWidth, subtitleState.bitmapHeight, Bitmap.Config.ARGB_8888);
                        Cue.Builder builder = new Cue.Builder();
                        builder.b = bitmap;
                        // Page offsets and bitmap sizes are divided by the page size, giving
                        // fractions of the page. For example, pageX 360 on a 720-wide page yields
                        // 0.5.
                        float pageX = subtitleState.pageX;
                        float pageWidth = subtitleState.pageWidth;
                        builder.h = pageX / pageWidth;
                        builder.i = 0;
                        float pageY = subtitleState.pageY;
                        float pageHeight = subtitleState.pageHeight;
                        builder.e = pageY / pageHeight;
                        builder.f = 0;
                        builder.g = 0;
                        builder.l = subtitleState.bitmapWidth / pageWidth;
                        builder.m = subtitleState.bitmapHeight / pageHeight;
                        cue = builder.a();
                    }
                    // State is cleared after every end section, whether or not a cue was made, so
                    // the next display set starts from scratch.
                    subtitleState.pageWidth = 0;
                    subtitleState.pageHeight = 0;
                    subtitleState.pageX = 0;
                    subtitleState.pageY = 0;
                    subtitleState.bitmapWidth = 0;
                    subtitleState.bitmapHeight = 0;
                    bitmapData.resetToSize(0);
                    subtitleState.clutLoaded = false;
                }
                // Skips any unread bytes of the section, so the next header is read at the right
                // offset.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // Cues come back in the order their end sections appeared.
        List unmodifiableCues = DesugarCollections.unmodifiableList(cues);
        SubtitleOutput subtitleOutput = new SubtitleOutput();
        subtitleOutput.cues = unmodifiableCues;
        return subtitleOutput;
    }

    /**
     * Working state that sections share during a call; zero sizes and a false clutLoaded mean that
     * part has not been seen yet.
     */
    public static final class DvbSubtitleState {

        public int pageWidth;
        public int pageHeight;
        public int pageX;
        public int pageY;
        public int bitmapWidth;
        public int bitmapHeight;
        public boolean clutLoaded;
        public final ParsableByteArray2 dataBuffer = new ParsableByteArray2();
        /**
         * 256 entries cover every one-byte colour index, so palette writes and pixel lookups stay
         * in range.
         */
        public final int[] colorTable = new int[256];
    }
}

/*
 * Parses an AVC decoder configuration record from a ParsableByteArray2 into an immutable
 * AvcConfig. parse reads the byte that gives the NAL length size and copies every SPS and then
 * every PPS entry into initializationData, each behind a 4-byte START_CODE prefix. If at least one
 * SPS exists, the first one goes to SpsParser for dimensions, cropping, aspect ratio and the codec
 * string; without one those fall back to -1, 1.0 and null. Array index errors during parsing are
 * rethrown as the result of ParserException.a.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;

@Deprecated
public final class AvcConfig {

    /**
     * SPS NAL units first, then PPS NAL units, each a byte[] that starts with the 4-byte
     * START_CODE prefix.
     */
    public final ArrayList initializationData;
    /**
     * Byte count of each NAL unit length field: 1, 2 or 4, because parse refuses 3.
     */
    public final int nalUnitLengthSize;
    /**
     * Width, height and the three crop values are -1 when the record carried no SPS.
     */
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    /**
     * 1.0 when no SPS was present.
     */
    public final float pixelAspectRatio;
    /**
     * Codec string such as avc1.64001F, or null without an SPS.
     */
    @Nullable
    public final String codecs;

    public AvcConfig(
            ArrayList initializationData,
            int nalUnitLengthSize,
            int width,
            int height,
            int cropLeft,
            int cropRight,
            int cropTop,
            float pixelAspectRatio,
            @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    /**
     * The buffer must be positioned at the start of the record; parse leaves it just past the last
     * PPS entry.
     */
    public static AvcConfig parse(ParsableByteArray2 buffer) throws ParserException {
        try {
            // Skips the version, profile, profile compatibility and level bytes; profile and level
            // are later taken from the SPS instead.
            buffer.skipBytes(4);
            // The low two bits hold the length size minus one, so a byte of 0xFF gives 4 and 0xFD
            // gives 2.
            int nalUnitLengthSize = (buffer.readUnsignedByte() & 3) + 1;
            // This IllegalStateException is not caught below and reaches the caller unchanged.
            if (nalUnitLengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            // Only the low five bits count SPS entries, so a byte of 0xE1 gives 1.
            int spsCount = buffer.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = buffer.readUnsignedShort();
                // The payload offset is taken before skipBytes moves position past the payload, so
                // the bytes can be copied straight out of buffer.data.
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] source = buffer.data;
                byte[] startCode = HevcCodecUtil.START_CODE;
                // Example: a 25-byte SPS becomes a 29-byte array, four prefix bytes followed by
                // the payload.
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            // Unlike the SPS count, the PPS count uses the whole byte.
            int ppsCount = buffer.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                int length = buffer.readUnsignedShort();
                int offset = buffer.position;
                buffer.skipBytes(length);
                byte[] source = buffer.data;
                byte[] startCode = HevcCodecUtil.START_CODE;
                byte[] nalUnit = new byte[length + 4];
                System.arraycopy(startCode, 0, nalUnit, 0, 4);
                System.arraycopy(source, offset, nalUnit, 4, length);
                initializationData.add(nalUnit);
            }
            String codecs;
            int width;
            int height;
            int cropLeft;
            int cropRight;
            int cropTop;
            float pixelAspectRatio;
            // Only the first SPS is parsed; any further SPS entries stay in initializationData but
            // do not affect the fields.
            if (spsCount > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                byte[] spsNalUnit = (byte[]) initializationData.get(0);
                SpsParser.SpsInfo spsInfo =
                        SpsParser.parseSps(
                                nalUnitLengthSize,
                                sps.length,
                                spsNalUnit);
                width = spsInfo.width;
                height = spsInfo.height;
                cropLeft = spsInfo.cropLeft;
                cropRight = spsInfo.cropRight;
                cropTop = spsInfo.cropTop;
                pixelAspectRatio = spsInfo.pixelAspectRatio;
                int profileIdc = spsInfo.profileIdc;
                int constraintFlags = spsInfo.constraintFlags;
                int levelIdc = spsInfo.levelIdc;
                // Profile, constraint flags and level each print as two uppercase hex digits, so
                // 100, 0 and 31 give avc1.64001F.
                codecs =
                        String.format(
                                "avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc));
            } else {
                codecs = null;
                width = -1;
                height = -1;
                cropRight = -1;
                cropTop = -1;
                pixelAspectRatio = 1.0f;
                cropLeft = -1;
            }
            return new AvcConfig(
                    initializationData,
                    nalUnitLengthSize,
                    width,
                    height,
                    cropLeft,
                    cropRight,
                    cropTop,
                    pixelAspectRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a("Error parsing AVC config", e);
        }
    }
}

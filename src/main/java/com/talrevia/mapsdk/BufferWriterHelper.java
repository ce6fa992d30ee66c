/*
 * Static forwarders, each of which writes one value of a named Java type through the matching
 * numbered method of a dp writer. Callers choose the write by type instead of by the writer's
 * method names. Each returns the writer's s20 result unchanged, so chained writes behave exactly
 * as on the writer itself.
 */
package com.talrevia.mapsdk;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BufferWriterHelper {
    public static com.naver.ads.internal.video.s20 writeBoolean(com.naver.ads.internal.video.dp dataWriter,
            boolean value) {
        return dataWriter.a_13(value);
    }

    public static com.naver.ads.internal.video.s20 writeByte(com.naver.ads.internal.video.dp dataWriter, byte value) {
        return dataWriter.a_8(value);
    }

    public static com.naver.ads.internal.video.s20 writeBytes(com.naver.ads.internal.video.dp dataWriter,
            byte[] bytes) {
        return dataWriter.a_5(bytes);
    }

    /**
     * Offset and length are passed through unchanged. For example, offset 2 and length 3 select
     * bytes[2] through bytes[4].
     */
    public static com.naver.ads.internal.video.s20 writeBytesRange(com.naver.ads.internal.video.dp dataWriter,
            byte[] bytes, int offset, int length) {
        return dataWriter.a_6(bytes, offset, length);
    }

    public static com.naver.ads.internal.video.s20 writeChar(com.naver.ads.internal.video.dp dataWriter, char value) {
        return dataWriter.a_10(value);
    }

    public static com.naver.ads.internal.video.s20 writeDouble(com.naver.ads.internal.video.dp dataWriter,
            double value) {
        return dataWriter.a_14(value);
    }

    public static com.naver.ads.internal.video.s20 writeFloat(com.naver.ads.internal.video.dp dataWriter,
            float value) {
        return dataWriter.a_15(value);
    }

    public static com.naver.ads.internal.video.s20 writeInt(com.naver.ads.internal.video.dp dataWriter, int value) {
        return dataWriter.a_11(value);
    }

    public static com.naver.ads.internal.video.s20 writeLong(com.naver.ads.internal.video.dp dataWriter, long value) {
        return dataWriter.a_12(value);
    }

    public static com.naver.ads.internal.video.s20 writeShort(com.naver.ads.internal.video.dp dataWriter,
            short value) {
        return dataWriter.a_9(value);
    }

    /**
     * No charset is passed here. writeStringWithCharset is the variant that supplies one
     * explicitly.
     */
    public static com.naver.ads.internal.video.s20 writeString(com.naver.ads.internal.video.dp dataWriter,
            CharSequence charSequence) {
        return dataWriter.a_16(charSequence);
    }

    public static com.naver.ads.internal.video.s20 writeStringWithCharset(com.naver.ads.internal.video.dp dataWriter,
            CharSequence charSequence, Charset charset) {
        return dataWriter.a_17(charSequence, charset);
    }

    /**
     * Hands over the ByteBuffer object itself rather than an array and range.
     */
    public static com.naver.ads.internal.video.s20 writeBuffer(com.naver.ads.internal.video.dp dataWriter,
            ByteBuffer byteBuffer) {
        return dataWriter.a_7(byteBuffer);
    }
}

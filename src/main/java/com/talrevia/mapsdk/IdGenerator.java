/*
 * Builds a random 22-character id from a UUID's 16 bytes plus one extra byte, with the high bits
 * of the first byte fixed.
 */
package com.talrevia.mapsdk;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
    public static final byte PREFIX_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_BITS_MASK = Byte.parseByte("00001111", 2);

    @NonNull
    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // Keep the original first byte at the end, then replace its high bits with the fixed prefix
        bytes[16] = bytes[0];
        // For example 0xA5 becomes 0x05 | 0x70 = 0x75; masking to the four low bits also discards
        // any sign extension of the byte.
        bytes[0] = (byte) ((LOW_BITS_MASK & bytes[0]) | PREFIX_BITS);
        // Base64 of 17 bytes needs 23 characters unpadded; keeping 22 keeps 132 bits, that is all
        // 16 UUID bytes plus the high four bits of byte 16.
        return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
    }
}

/*
 * Builds a 32-character upper-case identifier when CommonUtils.e gives at least 20 characters.
 * Four seconds bytes, then milliseconds, a process-wide sequence and the process id, two bytes
 * each, go through CommonUtils.e. Slices of that string are then joined with the first 12
 * characters of a seed fixed once per class load.
 */
package com.talrevia.mapsdk;

import android.os.Process;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    /**
     * Computed once when the class loads, so every id from this process shares the same last 12
     * characters.
     */
    public static final String sessionSeed = CommonUtils.h(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Shared counter. Only its low 16 bits reach the id, so the encoded value wraps every 65536
     * ids.
     */
    public static final AtomicLong sequence = new AtomicLong(0);

    public final String uniqueId;

    public UniqueIdGenerator(){
        long timeStamp = new Date().getTime();
        // Splits epoch milliseconds: 12345 ms gives 12 seconds and 345 ms.
        long timestampSecond = timeStamp / 1000;
        long timestampMilliSecond = timeStamp % 1000;

        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        // The int cast keeps the low 32 bits of the seconds count.
        byteBuffer.putInt((int) timestampSecond);
        // Big-endian is already ByteBuffer's default, so setting it after the put changes nothing
        // in the bytes written.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        byte[] tsSecond = byteBuffer.array();
        // Milliseconds run from 0 to 999 and fit in two bytes.
        byte[] tsMilliSecond = toShortBytes(timestampMilliSecond);
        byte[] seq = toShortBytes(sequence.incrementAndGet());
        // The process id is cut to its low 16 bits.
        byte[] pid = toShortBytes(Integer.valueOf(Process.myPid()).shortValue());
        // The slices that follow need at least 20 characters from this result, and the seed needs
        // at least 12. Otherwise substring throws StringIndexOutOfBoundsException.
        String tmp = CommonUtils.e(
            new byte[] {
                tsSecond[0], tsSecond[1], tsSecond[2], tsSecond[3],
                tsMilliSecond[0], tsMilliSecond[1], seq[0], seq[1], pid[0], pid[1]
            });
        // timestamp, sequence, pid, sessionSeed
        uniqueId = String.format(Locale.US, "%s%s%s%s",
            tmp.substring(0, 12),
            tmp.substring(12, 16),
            tmp.subSequence(16, 20),
            sessionSeed.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    public static byte[] toShortBytes(long in) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        // The cast keeps the low 16 bits: 65537 becomes 1, giving bytes 0x00 and 0x01.
        byteBuffer.putShort((short) in);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBuffer).position(0);
        return byteBuffer.array();
    }

    @Override
    public String toString() {
        return uniqueId;
    }
}

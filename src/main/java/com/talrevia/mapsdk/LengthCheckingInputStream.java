/*
 * Input stream wrapper that counts the bytes read and throws an IOException if end of stream
 * arrives before expectedLength bytes. Each read overload funnels its result through updateCount,
 * and the synchronized methods keep the count consistent across threads.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {

	/**
	 * Count of bytes returned so far; it is an int, while expectedLength is a long.
	 */
	public int bytesRead;
	public final long expectedLength;

	public LengthCheckingInputStream(@NonNull InputStream inputStream, long expectedLength) {
		super(inputStream);
		this.expectedLength = expectedLength;
	}

	@Override
	public final synchronized int available() throws IOException {
		// Reports the larger of the expected remaining bytes and what the source says is
		// available; for example, expected 100, read 40 and in.available() of 10 gives 60.
		return (int) Math.max(expectedLength - bytesRead, in.available());
	}

	// A negative count marks end of stream; fails if fewer bytes than expected were read.
	public final void updateCount(int n) throws IOException {
		if (n < 0) {
			long remaining = expectedLength - bytesRead;
			if (remaining > 0) {
				throw new IOException("Failed to read all expected data"
					+", expected: "+expectedLength
					+", but read: "+bytesRead
				);
			}
		} else {
			bytesRead += n;
		}
	}

	@Override public final synchronized int read() throws IOException {
		int result = super.read();
		// A single-byte read counts as 1 byte, and -1 signals end of stream for the length check.
		updateCount(result >= 0 ? 1 : -1);
		return result;
	}

	@Override public final int read(byte[] buffer) throws IOException {
		// Delegates to the three-argument read so each byte is counted exactly once.
		return read(buffer, 0, buffer.length);
	}

	@Override public final synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
		int bytes = super.read(buffer, byteOffset, byteCount);
		// For example, with expectedLength 100, reads of 50 and 30 followed by -1 make updateCount
		// throw, reporting 80 bytes read.
		updateCount(bytes);
		return bytes;
	}
}

package com.rentanix.adlib.auil.utils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides I/O operations
 * 
 */
public final class IoUtils {

	/** {@value} */
	private static final int CONTINUE_LOADING_PERCENTAGE = 75;

	/**
	 * Copies stream, fires progress events by listener, can be interrupted by
	 * listener.
	 * 
	 * @param is
	 *            Input stream
	 * @param os
	 *            Output stream
	 * @param listener
	 *            null-ok; Listener of copying progress and controller of copying
	 *            interrupting
	 * @param bufferSize
	 *            Size of the copy buffer
	 * @return <b>true</b> - if stream copied successfully; <b>false</b> - if
	 *         copying was interrupted by listener
	 * @throws IOException
	 */
	public static boolean copyStream(InputStream is, BufferedOutputStream os, CopyListener listener, int bufferSize)
			throws IOException {
		// A false from the listener stops the copy only below 75% of total; e.g. 400000 of 512000
		// bytes is 78%, so copying goes on.
		int current = 0;
		int total = is.available();
		if (total <= 0) {
			total = 512000; // assumed total when the stream reports no size
		}

		final byte[] bytes = new byte[bufferSize];
		int count;
		// if loaded more than 75% then continue
		if (listener != null && !listener.onBytesCopied(current, total)
				&& 100 * current / total < CONTINUE_LOADING_PERCENTAGE) {
			return false;
		}
		// Reads until end of stream; the listener is asked once before this loop at 0 bytes, then
		// after every chunk.
		while ((count = is.read(bytes, 0, bufferSize)) != -1) {
			os.write(bytes, 0, count);
			current += count;
			if (listener != null && !listener.onBytesCopied(current, total)
					&& 100 * current / total < CONTINUE_LOADING_PERCENTAGE) {
				return false;
			}
		}
		// Flushes only after a full copy; closing either stream is left to the caller.
		os.flush();
		return true;
	}

	/**
	 * Closes the given object, skipping null and swallowing any exception from close.
	 */
	public static void closeSilently(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/** Listener and controller for copy process */
	public static interface CopyListener {
		/**
		 * @param current
		 *            Loaded bytes
		 * @param total
		 *            Total bytes for copying
		 * @return <b>true</b> - if copying should be continued; <b>false</b> -
		 *         if copying should be interrupted
		 */
		boolean onBytesCopied(int current, int total);
	}
}

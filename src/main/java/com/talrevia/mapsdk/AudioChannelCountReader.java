/*
 * Reads the channel count from a MediaFormat and returns -1 when the key is absent.
 */
package com.talrevia.mapsdk;

import android.media.MediaFormat;

public final class AudioChannelCountReader {

	public static int getChannelCount(final MediaFormat mediaFormat) {
		return mediaFormat.getInteger("channel-count", -1);
	}
}

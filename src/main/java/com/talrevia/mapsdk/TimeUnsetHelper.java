/*
 * Ignores its argument and always returns the same fixed negative long constant.
 */
package com.talrevia.mapsdk;

public final class TimeUnsetHelper {
	public static long getUnsetTimestampUs(com.naver.ads.internal.video.k6 source) {
		return -9223372036854775807L;
	}
}

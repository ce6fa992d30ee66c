/*
 * Holds seven static hooks for media load events: started, completed, error, downstream format
 * change, enabled change, finished and canceled. Each takes a listener and a load event, plus
 * event-specific data. Every body is empty, so calling any of them has no effect.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

public final class MediaLoadEvents {
	public static void onLoadStarted(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent) {
	}

	public static void onLoadCompleted(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent, com.naver.ads.internal.video.gg mediaLoadData) {
	}

	public static void onLoadError(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent, com.naver.ads.internal.video.gg mediaLoadData,
			@Nullable Exception exception) {
	}

	public static void onDownstreamFormatChanged(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent, com.naver.ads.internal.video.t40 format, int reason) {
	}

	public static void onEnabledChanged(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent, boolean enabled) {
	}

	public static void onLoadFinished(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent) {
	}

	public static void onLoadCanceled(com.naver.ads.internal.video.lg.d listener,
			com.naver.ads.internal.video.lg loadEvent, boolean canceled) {
	}
}

/*
 * Passes the given value to a MediaParser under the parameter key that exposes caption formats.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserHelper4 {
	public static void setCaptionFormatExposure(MediaParser parser, com.naver.ads.internal.video.jr value) {
		parser.setParameter("android.media.mediaParser.exposeCaptionFormats",value);
	}
}

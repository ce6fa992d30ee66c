/*
 * Static helpers that build log text by appending to a prefix. The result is a file's string form,
 * a JSONException's message, or a message logged as a warning through media3's Log under the given
 * tag. appendExceptionMessage also changes the caller's builder.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.Log;

import java.io.File;

import org.json.JSONException;

public final class LogMessageHelper {
	public static String appendFilePath(File file, String prefix) {
		StringBuilder builder = new StringBuilder(prefix);
		builder.append(file);
		return builder.toString();
	}

	public static String appendExceptionMessage(JSONException exception, StringBuilder builder) {
		builder.append(exception.getMessage());
		return builder.toString();
	}

	public static void logWarning(String prefix, String message, String tag) {
		StringBuilder builder = new StringBuilder(prefix);
		builder.append(message);
		Log.w(tag, builder.toString());
	}
}

/*
 * Returns the ICU TimeZone object for UTC from android.icu.util.TimeZone.
 */
package com.talrevia.mapsdk;

import android.icu.util.TimeZone;

public final class UtcTimeZoneProvider {

	public static TimeZone utc() {
		return android.icu.util.TimeZone.getTimeZone("UTC");
	}
}

/*
 * Calls getSafeInsetBottom on a DisplayCutout and discards the returned value.
 */
package com.talrevia.mapsdk;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

	public static void readSafeInsetBottom(final DisplayCutout cutout) {
		cutout.getSafeInsetBottom();
	}
}

/*
 * Returns the platform's predefined ACES color space from the named ColorSpace registry.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class AcesColorSpaceProvider {

	public static ColorSpace acesColorSpace() {
		return ColorSpace.get(ColorSpace.Named.ACES);
	}
}

/*
 * Registers thumbTintMode as an object property on a view inspector PropertyMapper and returns the
 * id it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ThumbTintModeMapper {

	public static int mapThumbTintMode(final PropertyMapper mapper, final int attributeId) {
		return mapper.mapObject("thumbTintMode", attributeId);
	}
}

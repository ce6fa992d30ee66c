/*
 * Registers the drawableTint object property with a PropertyMapper and returns the id that the
 * mapper assigns to it.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper4 {
	public static int mapDrawableTint(PropertyMapper propertyMapper, int propertyId) {
		return propertyMapper.mapObject("drawableTint", propertyId);
	}
}

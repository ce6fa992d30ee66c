/*
 * Registers an int property named switchPadding with the inspector PropertyMapper for the given
 * attribute id and returns the property id that mapInt assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class SwitchPropertyMapper
{
    public static int mapSwitchPadding(final PropertyMapper propertyMapper, final int attributeId) {
        return propertyMapper.mapInt("switchPadding", attributeId);
    }
}

/*
 * Registers the platform thumb attribute as an object property on a view-inspector PropertyMapper
 * and returns the id it assigns.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class ThumbAttributeMapper {

  public static int mapThumb(PropertyMapper propertyMapper) {
    return propertyMapper.mapObject("thumb", android.R.attr.thumb);
  }
}

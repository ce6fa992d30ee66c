/*
 * Registers two inspectable properties with a PropertyMapper, the boolean measureWithLargestChild
 * and the object title, and returns the id the mapper gives each.
 */
package com.talrevia.mapsdk;

import android.view.inspector.PropertyMapper;

public final class PropertyMapperHelper3 {
   public static int mapMeasureWithLargestChild(PropertyMapper mapper, int propertyId) {
      return mapper.mapBoolean("measureWithLargestChild", propertyId);
   }

   public static int mapTitle(PropertyMapper mapper, int propertyId) {
      return mapper.mapObject("title", propertyId);
   }
}

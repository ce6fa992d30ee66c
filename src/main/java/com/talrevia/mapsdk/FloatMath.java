package com.talrevia.mapsdk;

public final class FloatMath {
   /**
    * Shifts value by origin, scales the difference, then adds offset. For example, value 5, origin
    * 2, scale 3 and offset 1 give 10.
    */
   public static float scaleAndOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }
}

/*
 * Holds a fixed width and height that print as width, "x", height, so 1920 and 1080 give
 * "1920x1080". The builder's capacity of 9 is only its starting size.
 */
package com.talrevia.mapsdk;

public final class IntSize2 {
   public final int width;
   public final int height;

   public IntSize2(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(9);
      builder.append(width);
      builder.append("x");
      builder.append(height);
      return builder.toString();
   }

   // The extra parameter is ignored.
   public IntSize2(int width, int height, int flags) {
      this.width = width;
      this.height = height;
   }
}

/*
 * Immutable width-and-height pair of doubles with value equality. equals compares both fields with
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode combines the boxed
 * hashes as 31 * width + height, which keeps it consistent with equals.
 */
package com.talrevia.mapsdk;

public final class CreativeSize {
   public final double width;
   public final double height;

   public CreativeSize(double width, double height) {
      this.width = width;
      this.height = height;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CreativeSize)) {
         return false;
      } else {
         CreativeSize size = (CreativeSize)other;
         return Double.compare(this.width,size.width) != 0?false:Double.compare(this.height,size.height) == 0;
      }
   }

   public int hashCode() {
      int widthHash = Double.valueOf(this.width).hashCode();
      int heightHash = Double.valueOf(this.height).hashCode();
      return 31 * widthHash + heightHash;
   }

   public String toString() {
      return "CreativeSize(width=" + this.width + ", height=" + this.height + ")";
   }
}

/*
 * Appends the number in decimal, then the three strings in order, with a null string written as
 * null.
 */
package com.talrevia.mapsdk;

public final class StringBuilderHelper2 {
   public static void appendAll(StringBuilder builder, int number, String first, String second, String third) {
      builder.append(number);
      builder.append(first);
      builder.append(second);
      builder.append(third);
   }
}

package com.talrevia.mapsdk;

public final class TextFormatter {
   public TextFormatter() {
   }

   /**
    * Appends text and then index to the caller's builder and returns the builder's full contents.
    * For example, a builder holding "a", with "b" and 3, yields "ab3".
    */
   public static String appendWithIndex(StringBuilder builder, String text, int index) {
      builder.append(text);
      builder.append(index);
      return builder.toString();
   }
}

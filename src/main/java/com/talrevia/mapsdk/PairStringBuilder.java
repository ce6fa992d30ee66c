package com.talrevia.mapsdk;

public final class PairStringBuilder {
  /**
   * Appends to the caller's builder and returns its whole contents. An empty builder with (3, 4,
   * "x=", ",") gives "x=3,4".
   */
  public static String buildPairs(
      int index, int index2, String prefix, String separator, StringBuilder stringBuilder) {
    stringBuilder.append(prefix).append(index).append(separator).append(index2);
    String string = stringBuilder.toString();
    return string;
  }
}

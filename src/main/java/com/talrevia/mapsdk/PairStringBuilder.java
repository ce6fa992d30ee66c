/*
 * Appends prefix, first, separator and second, then returns the whole builder content, so earlier
 * text stays; "(", 1, ",", 2 gives "(1,2".
 */
package com.talrevia.mapsdk;

public final class PairStringBuilder {
  public static String buildPairs(
      int first, int second, String prefix, String separator, StringBuilder stringBuilder) {
    stringBuilder.append(prefix).append(first).append(separator).append(second);
    return stringBuilder.toString();
  }
}

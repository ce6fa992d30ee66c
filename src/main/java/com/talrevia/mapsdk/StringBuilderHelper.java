package com.talrevia.mapsdk;

/**
 * Appends an object and then a string to a builder and returns the builder's whole contents,
 * including any text it held before.
 */
public final class StringBuilderHelper {
    public static String appendPair(StringBuilder stringBuilder, Object obj, String str) {
        stringBuilder.append(obj);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}

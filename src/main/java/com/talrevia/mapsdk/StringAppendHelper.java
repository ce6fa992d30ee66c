/*
 * Appends a long and then a char to a builder, and returns the builder's whole text.
 */
package com.talrevia.mapsdk;

public final class StringAppendHelper {

    public static String appendLongAndChar(final StringBuilder stringBuilder, final long n, final char c) {
        stringBuilder.append(n);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

}

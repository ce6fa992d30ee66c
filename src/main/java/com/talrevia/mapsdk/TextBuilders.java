/*
 * Concatenates tag, msg, sep, num and suffix in that order; buildString(3, 7, "id=", ":", ";")
 * gives id=3:7;. A null tag throws NullPointerException.
 */
package com.talrevia.mapsdk;

public final class TextBuilders {

    public static StringBuilder buildString(int msg, int num, String tag, String sep, String suffix) {
        return new StringBuilder(tag)
                .append(msg)
                .append(sep)
                .append(num)
                .append(suffix);
    }

}

/*
 * Two helpers that batch calls: one appends four strings in order, and the other puts two
 * key/value pairs into a map.
 */
package com.talrevia.mapsdk;

import java.util.HashMap;

public final class StringMapUtils {
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void putBoth(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        // The second put comes after the first, so equal keys end up holding secondValue, boxed to
        // an Integer.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}

/*
 * Returns a new StringBuilder holding the given string; a null string appends "null".
 */
package com.talrevia.mapsdk;

public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }
}

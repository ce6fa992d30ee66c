/*
 * Single static method returning ProxyMethodHandlerImpl.concatStrings applied to text and value.
 */
package com.talrevia.mapsdk;

public abstract class StringHelper {
    public static String resolveText(String text, String value) {
        return ProxyMethodHandlerImpl.concatStrings(text, value);
    }
}

/*
 * Cuts characters from both ends of a string.
 */
package com.talrevia.mapsdk;

public final class StringTrimHelper {
    /**
     * end counts from the tail: substringTrimmed(1, 2, "abcdef") gives "cde". A start past length
     * minus end throws.
     */
    public static String substringTrimmed(int end, int start, String responseString) {
        int stringLength = responseString.length() - end;
        return responseString.substring(start, stringLength);
    }
}

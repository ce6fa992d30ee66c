/*
 * Appends the boolean as "true" or "false", then the name, to the caller's builder, and returns
 * the builder's whole content.
 */
package com.talrevia.mapsdk;

public final class StringAppender {

    public static String appendAndGet(StringBuilder sb, boolean isFirstParam, String parameterName) {
        return sb.append(isFirstParam).append(parameterName).toString();
    }
}

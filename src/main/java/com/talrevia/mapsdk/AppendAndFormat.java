/*
 * Appends value to the caller's builder, then passes the builder's whole text, together with unit,
 * verbose and separator, to Common.http and returns its result.
 */
package com.talrevia.mapsdk;

public final class AppendAndFormat {
    public static String appendAndFormat(StringBuilder builder, String value, String unit,
                                         boolean verbose, String separator) {
        // The append changes the caller's builder, so its text stays longer after this call
        // returns.
        builder.append(value);
        return galtaren.smarterbus.core.Common.http(unit, verbose, builder.toString(), separator);
    }
}

/*
 * A mutable holder for one String value, which starts as null.
 */
package com.talrevia.mapsdk;

public final class StringHolder {
    public String value;
}

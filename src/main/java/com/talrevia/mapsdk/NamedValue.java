/*
 * Immutable holder for a single string, which may be null.
 */
package com.talrevia.mapsdk;

public final class NamedValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}

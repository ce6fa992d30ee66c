/*
 * Immutable holder pairing a name with a boolean enabled flag.
 */
package com.talrevia.mapsdk;

public final class StringBooleanPair {
    public final boolean enabled;
    public final String name;

    public StringBooleanPair(boolean enabled, String name) {
        this.name = name;
        this.enabled = enabled;
    }
}

/*
 * Holds one mutable public String, which is null until it is assigned.
 */
package com.talrevia.mapsdk;

public final class ValueHolder2 {
    public String value;
}

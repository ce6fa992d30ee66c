/*
 * Holds one int, fixed at construction and read through a final field.
 */
package com.talrevia.mapsdk;

public final class IntHolder {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

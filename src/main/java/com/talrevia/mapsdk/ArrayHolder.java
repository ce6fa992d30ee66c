package com.talrevia.mapsdk;

/**
 * Holds an object array.
 */
public final class ArrayHolder {
    /**
     * The array is stored as passed, not copied, so later writes by the caller show here.
     */
    public final Object[] values;

    public ArrayHolder(Object[] values) {
        this.values = values;
    }
}

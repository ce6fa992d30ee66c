/*
 * Mutable holder for a single Serializable value, null until set.
 */
package com.talrevia.mapsdk;

import java.io.Serializable;

public final class SerializableHolder {
    public Serializable value;
}

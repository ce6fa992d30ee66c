/*
 * Mutable holder for one zoom float, 0 until set, with no locking.
 */
package com.talrevia.mapsdk;

public final class ZoomState {
    public float zoom;
}

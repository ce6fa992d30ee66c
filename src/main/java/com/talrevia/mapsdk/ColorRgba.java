/*
 * Mutable holder for red, green, blue and alpha components as floats.
 */
package com.talrevia.mapsdk;

public final class ColorRgba extends BaseContainer implements Cloneable {
    public float red;

    public float green;

    public float blue;

    public float alpha;
}

/*
 * Holds one public, mutable String, text, which starts as null.
 */
package com.talrevia.mapsdk;

public final class LabelHolder {
    public String text;
}

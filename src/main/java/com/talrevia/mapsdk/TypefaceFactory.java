/*
 * Creates a Typeface from the default family with the given weight and italic flag;
 * Typeface.create with a weight needs API 28.
 */
package com.talrevia.mapsdk;

import android.graphics.Typeface;

public final class TypefaceFactory
{
    public static Typeface createTypeface(final int weight, final boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }
}

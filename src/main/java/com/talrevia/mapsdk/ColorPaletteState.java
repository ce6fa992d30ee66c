/*
 * Mutable holder of public fields for a selected color and style, line position and count, an
 * optional palette with start and end bounds, items, indent and gravity.
 */
package com.talrevia.mapsdk;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class ColorPaletteState {

    @ColorInt
    public int selectedColor;

    public int lineIndex;

    public int lineCount;

    public boolean isSelected;

    public PaletteStyle selectedStyle;

    @ColorInt
    public int[] colorPalette = null;

    public int paletteStart = 0;

    public int paletteEnd = 0;

    public final ArrayList items = new ArrayList<>();

    public int indent;

    public int gravity;
}

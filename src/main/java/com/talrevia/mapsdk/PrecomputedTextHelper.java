/*
 * Returns a new PrecomputedText.Params.Builder seeded with the given TextPaint, ready for further
 * setters.
 */
package com.talrevia.mapsdk;

import android.text.PrecomputedText;
import android.text.TextPaint;

final public class PrecomputedTextHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}

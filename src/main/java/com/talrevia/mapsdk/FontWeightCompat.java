package com.talrevia.mapsdk;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.math.MathUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FontWeightCompat {

    /**
     * Returns a {@link Typeface} with the given weight adjustment when it is set to a value
     * different than {@code Integer.MAX_VALUE} and 0.
     *
     * @param configuration The configuration to get the weight adjustment.
     * @param typeface      The typeface to adjust the weight.
     * @return The typeface with the weight adjusted, or {@code null} if the weight adjustment is not
     * needed.
     */
    @Nullable
    public static Typeface adjustTypefaceWeight(
            @NonNull Configuration configuration, @NonNull Typeface typeface) {
        // fontWeightAdjustment exists only from API 31. A null return tells the caller to keep the
        // original typeface, and a zero adjustment or the undefined value changes nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                || configuration.fontWeightAdjustment == 0
                || typeface == null) {
            return null;
        }

        int adjustedWeight = typeface.getWeight() + configuration.fontWeightAdjustment;
        // Keeps the result inside the valid range of 1 to 1000, for example 400+300 gives 700 and
        // 900+300 is clamped to 1000.
        adjustedWeight = MathUtils.clamp(adjustedWeight, 1, 1000);

        return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
    }
}

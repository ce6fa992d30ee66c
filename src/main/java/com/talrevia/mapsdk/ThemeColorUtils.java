/*
 * Resolves colors from theme attributes and blends two colors. Both resolvers use the color
 * resource when the attribute points at one and otherwise take the attribute's raw data.
 * resolveThemeColor falls back to a given color when the attribute is missing, while
 * getViewThemeColor requires the attribute to exist. blendColors scales the base color's alpha by
 * a ratio and composites the result over the overlay color.
 */
package com.talrevia.mapsdk;

import com.google.android.material.resources.MaterialAttributes;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class ThemeColorUtils {

    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int attrColor, @ColorInt int fallbackColor) {
        Integer color = null;

        TypedValue typedValue = MaterialAttributes.resolve(context, attrColor);
        if (typedValue != null) {
            // Resources.ID_NULL is 0, so this is the same test that getViewThemeColor makes.
            color = typedValue.resourceId != Resources.ID_NULL ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
        }

        // color is null only when the attribute did not resolve at all.
        return color != null ? color : fallbackColor;
    }

    @ColorInt
    public static int getViewThemeColor(@NonNull View view, @AttrRes int attr) {
        Context context = view.getContext();
        // There is no fallback here. A missing attribute is left to resolveTypedValueOrThrow, which is given
        // the view's class name.
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int colorResId = typedValue.resourceId;
        return colorResId != 0 ? ContextCompat.getColor(context, colorResId) : typedValue.data;
    }

    @ColorInt
    public static int blendColors(@FloatRange(from = 0.0D, to = 1.0D) float ratio, @ColorInt int overlayColor, @ColorInt int baseColor) {
        // With ratio 0.5 and base alpha 255, the new alpha is round(127.5) = 128; a ratio of 0
        // makes the base fully transparent, so the result is the overlay color unchanged.
        int color = ColorUtils.setAlphaComponent(baseColor, Math.round((float)Color.alpha(baseColor) * ratio));
        // The scaled base is the foreground here, drawn on top of overlayColor.
        return ColorUtils.compositeColors(color, overlayColor);
    }
}

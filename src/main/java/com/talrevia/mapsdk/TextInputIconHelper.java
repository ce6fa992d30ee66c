/*
 * Static helpers for icons in a text input layout. They map an integer attribute to an ImageView
 * scale type, set focus, click and accessibility flags from the listeners present, and tint the
 * icon drawable. Both tint methods join the layout's drawable state and the icon's, layout entries
 * first. They then pick one color for that state from a stateful tint list and apply that single
 * color.
 */
package com.talrevia.mapsdk;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconHelper {

    /**
     * Values 0 to 6 select a scale type, and 4 or any value outside that range gives CENTER; for
     * example, 5 returns CENTER_CROP and 9 returns CENTER.
     */
    public static ImageView.ScaleType toScaleType(int scaleTypeInt) {
        switch (scaleTypeInt) {
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            case 4:
            // fall through
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    public static void updateIconAccessibility(
            @NonNull CheckableImageButton imageButton, @Nullable View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListener = ViewCompat.hasOnClickListeners(imageButton);
        boolean hasOnLongClickListener = onLongClickListener != null;
        // The icon is focusable and important for accessibility with either listener, but
        // clickable and pressable only with a click listener. For example, a long click listener
        // alone makes it focusable and long-clickable yet not clickable.
        boolean isAccessibilityEnabled = hasOnClickListener || hasOnLongClickListener;
        imageButton.setFocusable(isAccessibilityEnabled);
        imageButton.setClickable(hasOnClickListener);
        imageButton.setPressable(hasOnClickListener);
        imageButton.setLongClickable(hasOnLongClickListener);
        ViewCompat.setImportantForAccessibility(
                imageButton,
                isAccessibilityEnabled
                        ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static void applyIconTint(
            @NonNull TextInputLayout inputLayout,
            @NonNull CheckableImageButton iconView,
            ColorStateList iconTintColorStateList,
            PorterDuff.Mode iconTintPorterDuffMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Wrapping and mutating gives a drawable whose tint can change without affecting
            // others that share its constant state.
            icon = DrawableCompat.wrap(icon).mutate();

            if (iconTintColorStateList != null && iconTintColorStateList.isStateful()) {
                int[] layoutState = inputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int layoutStateLength = layoutState.length;
                // For example, a layout state of length 2 and an icon state of length 1 give an
                // array of length 3, with the icon entry at index 2.
                int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, combinedState, layoutStateLength, iconState.length);
                // The default color is used when no entry of the list matches the combined state.
                int iconColorStateAllowed = iconTintColorStateList.getColorForState(
                        combinedState,
                        iconTintColorStateList.getDefaultColor());
                ColorStateList concatenatedIconTintColorStateList =
                        ColorStateList.valueOf(iconColorStateAllowed);
                // A single-color list fixes the tint to the resolved color; it does not follow
                // later state changes until this runs again.
                DrawableCompat.setTintList(icon, concatenatedIconTintColorStateList);
            } else {
                // A null or non-stateful list is applied as is, and null clears the tint.
                DrawableCompat.setTintList(icon, iconTintColorStateList);
            }

            // With no mode given, the drawable keeps its current tint mode.
            if (iconTintPorterDuffMode != null) {
                DrawableCompat.setTintMode(icon, iconTintPorterDuffMode);
            }
        }

        // The drawable is set back only when wrapping produced a different object; with no
        // drawable, both sides are null and nothing changes.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Tints the icon with the color that a stateful tint list gives for the combined drawable
     * state of the layout and the icon.
     */
    public static void applyIconTintForState(
            @NonNull TextInputLayout inputLayout,
            @NonNull CheckableImageButton iconView,
            ColorStateList iconTintColorStateList) {
        Drawable icon = iconView.getDrawable();
        // Nothing changes without a drawable or a stateful tint list, because only a stateful list
        // can give a color that depends on state.
        if (iconView.getDrawable() == null || iconTintColorStateList == null || !iconTintColorStateList.isStateful()) {
            return;
        }

        int[] layoutState = inputLayout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        int layoutStateLength = layoutState.length;
        int[] combinedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, combinedState, layoutStateLength, iconState.length);
        int stateColor = iconTintColorStateList.getColorForState(
                combinedState,
                iconTintColorStateList.getDefaultColor());

        // Unlike applyIconTint, this path always sets the wrapped drawable back and leaves the
        // tint mode untouched.
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(stateColor));
        iconView.setImageDrawable(icon);
    }
}

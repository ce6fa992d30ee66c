/*
 * Holds the colors, stroke, shape and insets for one calendar item and paints them onto a
 * TextView. fromStyleRes reads every value from a style resource into an instance, and apply
 * builds an inset ripple background over a shape-filled, stroked drawable and sets the text
 * colors. All fields are final, so one instance can style many cells, and apply creates new
 * drawables on each call.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CalendarItemStyle {

    /**
     * Pixel margins around the background, and each side must be zero or more, which the
     * constructor checks.
     */
    @NonNull
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList fillColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ShapeAppearanceModel shapeModel;

    /**
     * Preconditions throws IllegalArgumentException if any inset side is negative, while the
     * colors and shape model are not checked here; apply calls withAlpha on textColor, so it must
     * be non-null by then.
     */
    public CalendarItemStyle(
            ColorStateList fillColor,
            ColorStateList textColor,
            ColorStateList strokeColor,
            int strokeWidth,
            ShapeAppearanceModel shapeModel,
            @NonNull Rect insets) {
        Preconditions.checkArgumentNonnegative(insets.left);
        Preconditions.checkArgumentNonnegative(insets.top);
        Preconditions.checkArgumentNonnegative(insets.right);
        Preconditions.checkArgumentNonnegative(insets.bottom);

        this.insets = insets;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeModel = shapeModel;
    }

    @NonNull
    public static CalendarItemStyle fromStyleRes(@NonNull Context context, @StyleRes int themeResId) {
        // A style id of 0 is rejected before any attribute is read, because obtainStyledAttributes
        // would have no style to read from.
        Preconditions.checkArgument(
                (themeResId != 0),
                "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray itemStyle =
                context.obtainStyledAttributes(themeResId, MaterialStyleable.MaterialCalendarItem);

        // Missing insets default to 0, and getDimensionPixelOffset truncates fractional pixels, so
        // 4.7 px becomes 4.
        int insetLeft = itemStyle.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = itemStyle.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = itemStyle.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = itemStyle.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

        ColorStateList fillColor = LayoutDirectionUtils.getColorStateList(context, itemStyle, MaterialStyleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = LayoutDirectionUtils.getColorStateList(context, itemStyle, MaterialStyleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = LayoutDirectionUtils.getColorStateList(context, itemStyle, MaterialStyleable.MaterialCalendarItem_itemStrokeColor);
        // getDimensionPixelSize rounds instead and makes any non-zero width at least 1 px, and a
        // missing width gives 0, which means no stroke.
        int strokeWidth = itemStyle.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0);

        // The appearance and overlay resource ids are each 0 when the style leaves them unset,
        // with FixedCornerSize(0) passed alongside them.
        ShapeAppearanceModel shapeModel = ShapeAppearanceModel.a(
            context,
            itemStyle.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0),
            itemStyle.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
            new FixedCornerSize(0)
        ).a();

        // Recycled only after the last attribute is read, because reading from a recycled
        // TypedArray fails.
        itemStyle.recycle();
        return new CalendarItemStyle(
                fillColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
    }

    /**
     * A fresh fill and mask drawable is made on every call, so two views never share one drawable
     * instance.
     */
    public final void apply(@NonNull TextView textView) {
        MaterialShapeDrawable fillDrawable = new MaterialShapeDrawable();
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();

        fillDrawable.setShapeAppearanceModel(this.shapeModel);
        // The mask gets the same shape so the ripple is clipped to the fill's outline.
        maskDrawable.setShapeAppearanceModel(this.shapeModel);

        fillDrawable.k(fillColor);
        fillDrawable.Z.j = (float) strokeWidth;
        fillDrawable.invalidateSelf();
        MaterialShapeDrawable.b state = fillDrawable.Z;
        // The comparison is by reference, so a distinct but equal ColorStateList still counts as a
        // change and re-runs onStateChange with the drawable's current state.
        if (state.d != strokeColor) {
            state.d = strokeColor;
            fillDrawable.onStateChange(fillDrawable.getState());
        }

        textView.setTextColor(this.textColor);
        // The ripple uses the text colors at alpha 30 of 255, about 12% opacity, so touch feedback
        // is a faint tint of the text color.
        ColorStateList ripple = this.textColor.withAlpha(30);
        RippleDrawable r = new RippleDrawable(ripple, fillDrawable, maskDrawable);

        // The insets shrink the visible background inside the view's bounds: left 2 and right 2 on
        // a 48 px wide cell leave a 44 px wide background.
        InsetDrawable toApply =
                            new InsetDrawable(
                                    r,
                                    this.insets.left,
                                    this.insets.top,
                                    this.insets.right,
                                    this.insets.bottom);

            // Replaces whatever background the TextView had before.
            ViewCompat.setBackground(textView, toApply);

    }
}

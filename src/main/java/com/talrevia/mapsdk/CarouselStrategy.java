/*
 * Vertical layout strategy for a carousel: bounds, insets, offsets and child spans act on top and
 * bottom edges. Each child is placed at the left padding with its own measured width. Size and
 * padding queries read from the wrapped CarouselLayoutManager.
 */
package com.talrevia.mapsdk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselStrategy extends LayoutAlgorithm {

    public final CarouselLayoutManager layoutManager;

    public CarouselStrategy(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void calculateBounds(RectF rectF, RectF mask, RectF clip) {
        // This applies only when the mask straddles the clip's top edge; the overhang moves both
        // the item rect's top and the clip's top down by the same amount.
        if (mask.top < clip.top && mask.bottom > clip.top) {
            float topInset = clip.top - mask.top;
            rectF.top += topInset;
            clip.top += topInset;
        }
        // Example: a mask spanning 80 to 120 against a clip bottom of 100 gives an overhang of 20,
        // so rectF.bottom and mask.bottom each drop by 20 but never go above their own top.
        if (mask.bottom > clip.bottom && mask.top < clip.bottom) {
            float bottomInset = mask.bottom - clip.bottom;
            rectF.bottom = Math.max(rectF.bottom - bottomInset, rectF.top);
            mask.bottom = Math.max(mask.bottom - bottomInset, mask.top);
        }
    }

    @Override
    public final float getItemScale(RecyclerView.LayoutParams layoutParams) {
        // Returns the sum of the vertical margins, since every measurement in this strategy runs
        // along the vertical axis.
        return (float) (layoutParams.topMargin + layoutParams.bottomMargin);
    }

    @Override
    public final RectF createRect(float height, float width, float inset, float unused) {
        // The rect spans the full width and is trimmed by inset at top and bottom; the fourth
        // argument is not used.
        return new RectF(0.0f, inset, width, height - inset);
    }

    @Override
    public final int getItemWidth() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getItemHeight() {
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getPaddingStart() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getPaddingEnd() {
        // Returns the right edge of the content area as a coordinate, not the size of the padding.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getScrollOffset() {
        return 0;
    }

    @Override
    public final int getFirstVisible() {
        return 0;
    }

    @Override
    public final void attachChild(int top, View view, int bottom) {
        int paddingLeft = this.layoutManager.getPaddingLeft();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int decoratedMeasuredWidth = this.layoutManager.getDecoratedMeasuredWidth(view);
        // The right edge adds both horizontal margins to the decorated width because
        // layoutDecoratedWithMargins takes the box including margins.
        this.layoutManager.layoutDecoratedWithMargins(view, paddingLeft, top, paddingLeft + decoratedMeasuredWidth + layoutParams.leftMargin + layoutParams.rightMargin, bottom);
    }

    @Override
    public final void adjustRects(RectF bounds, RectF leftRect, RectF rightRect) {
        // When leftRect ends at or above rightRect's top, bounds.bottom is floored and then raised
        // one more pixel, so 50.6 becomes 49; top is then clamped so the bounds never invert.
        if (leftRect.bottom <= rightRect.top) {
            bounds.bottom = ((float) Math.floor((double) bounds.bottom)) - 1.0f;
            bounds.top = Math.min(bounds.top, bounds.bottom);
        }
        // In the mirror case, where leftRect lies below rightRect, top is ceiled and then lowered
        // one more pixel, so 10.2 becomes 12, and bottom is kept at least equal to top.
        if (leftRect.top >= rightRect.bottom) {
            bounds.top = ((float) Math.ceil((double) bounds.top)) + 1.0f;
            bounds.bottom = Math.max(bounds.top, bounds.bottom);
        }
    }

    @Override
    public final void offsetChild(View view, Rect centerOffset, float itemSize, float center) {
        // Example: center 300, itemSize 250 and centerOffset.top 20 move the view down 30 pixels;
        // the float is truncated toward zero.
        view.offsetTopAndBottom((int) (center - (itemSize + centerOffset.top)));
    }
}

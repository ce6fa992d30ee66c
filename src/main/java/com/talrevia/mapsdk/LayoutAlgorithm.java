/*
 * Abstract base for a RecyclerView item layout strategy. It keeps a final orientation value set at
 * construction and leaves to subclasses the item sizing, padding, scroll offset and first visible
 * position, rectangle creation and adjustment, bounds calculation, and child attachment and
 * offsetting.
 */
package com.talrevia.mapsdk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** @noinspection all*/
//CHECKSTYLE:OFF
public abstract class LayoutAlgorithm {

    public final int orientation;

    public LayoutAlgorithm(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getItemWidth();

    public abstract int getItemHeight();

    public abstract RectF createRect(float left, float top, float right, float bottom);

    public abstract float getItemScale(RecyclerView.LayoutParams itemLayoutParams);

    public abstract int getPaddingStart();

    public abstract int getPaddingEnd();

    public abstract int getScrollOffset();

    public abstract int getFirstVisible();

    public abstract void attachChild(int index, View itemView, int adapterPosition);

    public abstract void adjustRects(RectF drawRect, RectF endRect, RectF adjustedDrawRect);

    public abstract void calculateBounds(RectF minimumBounds, RectF startBounds, RectF endBounds);

    public abstract void offsetChild(
            View itemView, Rect defaultChildRect, float offset, float childElevation);
}
//CHECKSTYLE:ON

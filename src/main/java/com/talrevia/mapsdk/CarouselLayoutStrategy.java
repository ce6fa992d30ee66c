/*
 * Supplies horizontal geometry for a CarouselLayoutManager. Each child sits between the given left
 * and right edges, with its top at the top padding. The rect helpers fit item masks against the
 * visible bounds on the x axis: calculateBounds trims the part of an item that crosses a bounds
 * edge, and adjustRects collapses masks of items lying wholly outside the bounds. Edge and size
 * queries read the manager's width, height and padding.
 */
package com.talrevia.mapsdk;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutStrategy extends LayoutAlgorithm {
   public final CarouselLayoutManager layoutManager;

   public CarouselLayoutStrategy(CarouselLayoutManager manager) {
      super(0);
      this.layoutManager = manager;
   }

   @Override
   public final void adjustRects(RectF rect, RectF itemRect, RectF boundsRect) {
      // For an item wholly left of the bounds, the mask's right edge moves one whole pixel below
      // its floor, and left is clamped so it never passes right; for example, right 10.4 becomes
      // 9, and a left of 12 becomes 9 too.
      if (itemRect.right <= boundsRect.left) {
         rect.right = (float)Math.floor(rect.right) - 1.0F;
         rect.left = Math.min(rect.left, rect.right);
      }

      if (itemRect.left >= boundsRect.right) {
         rect.left = (float)Math.ceil(rect.left) + 1.0F;
         rect.right = Math.max(rect.left, rect.right);
      }

   }

   @Override
   public final void attachChild(int left, View child, int right) {
      CarouselLayoutManager manager = this.layoutManager;
      int top = manager.getPaddingTop();
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
      // The bottom edge adds both vertical margins to the decorated height because
      // layoutDecoratedWithMargins expects the outer box including margins.
      int bottom = manager.getDecoratedMeasuredHeight(child) + top + params.topMargin + params.bottomMargin;
      this.layoutManager.layoutDecoratedWithMargins(child, left, top, right, bottom);
   }

   @Override
   public final void calculateBounds(RectF rect, RectF itemRect, RectF boundsRect) {
      float itemLeft = itemRect.left;
      float boundsLeft = boundsRect.left;
      // Only an item straddling the left edge is trimmed: both left edges shift by the overlap, so
      // item left 5, bounds left 20 and item right 30 move itemRect.left to 20 and rect.left up by
      // 15.
      if (itemLeft < boundsLeft && itemRect.right > boundsLeft) {
         boundsLeft -= itemRect.left;
         rect.left += boundsLeft;
         itemRect.left += boundsLeft;
      }

      float itemRight = itemRect.right;
      float boundsRight = boundsRect.right;
      if (itemRight > boundsRight && itemRect.left < boundsRight) {
         float overflow = itemRight - boundsRight;
         // The right trim is clamped at the left edge, so a rect never gets negative width.
         rect.right = Math.max(rect.right - overflow, rect.left);
         itemRect.right = Math.max(itemRect.right - overflow, itemRect.left);
      }

   }

   @Override
   public final RectF createRect(float height, float width, float inset, float unused) {
      // The fourth argument is inset from both sides and the third is not read; for example, width
      // 300 with 20 gives left 20 and right 280.
      return new RectF(unused, 0.0F, width - unused, height);
   }

   @Override
   public final int getEnd() {
      return this.layoutManager.getWidth();
   }

   @Override
   public final int getFirstVisible() {
      return this.layoutManager.getPaddingTop();
   }

   @Override
   public final int getItemHeight() {
      // Returns 0 when n() is true and the width otherwise, while getScrollOffset returns the
      // opposite of the two.
      return this.layoutManager.n() ? 0 : this.layoutManager.getWidth();
   }

   @Override
   public final float getItemScale(RecyclerView.LayoutParams params) {
      return (float)(params.leftMargin + params.rightMargin);
   }

   @Override
   public final int getItemWidth() {
      RecyclerView.LayoutManager manager = this.layoutManager;
      return manager.getHeight() - manager.getPaddingBottom();
   }

   @Override
   public final int getScrollOffset() {
      return this.layoutManager.n() ? this.layoutManager.getWidth() : 0;
   }

   @Override
   public final int getStart() {
      return 0;
   }

   @Override
   public final void offsetChild(View child, Rect rect, float offset, float target) {
      offset += rect.left;
      // Moves the child so that offset plus rect.left lands on target; for example, rect.left 10,
      // offset 5 and target 40 shift it 25 pixels right.
      child.offsetLeftAndRight((int)(target - offset));
   }
}

/*
 * Lays out and measures a CoordinatorLayout child so that it sits below an AppBarLayout header,
 * which the subclass picks from the child's dependencies. onMeasureChild sizes the child from the
 * parent height plus getOverlapHeight. layoutChild places the child in a rect that starts at the
 * header's bottom, then shifts it up by a clamped share of maxVerticalOffset. Both methods fall
 * back to CoordinatorLayout's default handling when findDependency returns null, and the two Rects
 * are reused on every pass.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

public abstract class DependentViewBehavior extends ViewOffsetBehavior<View> {
    /**
     * Overwritten by each layoutChild call, so its contents reflect only the latest pass.
     */
    public final Rect childRect;
    /**
     * Upper bound on how far layoutChild shifts the child upward; a value of 0 turns the shift
     * off.
     */
    public int maxVerticalOffset;
    public final Rect parentRect;
    /**
     * Distance from the header's bottom to the child's unshifted top after the last layout; it is
     * reset to 0 when no header is found.
     */
    public int overlapTop;

    public DependentViewBehavior() {
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.overlapTop = 0;
    }

    public DependentViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.overlapTop = 0;
    }

    @Nullable
    public abstract AppBarLayout findDependency(List<View> list);

    /**
     * The default of 1.0 applies the full maxVerticalOffset; a subclass can return a smaller
     * share.
     */
    public float getScrollFraction(View view) {
        return 1.0f;
    }

    /**
     * Extra height that onMeasureChild adds; the default equals the header's measured height,
     * which onMeasureChild subtracts again for behaviors other than SearchBar's.
     */
    public int getOverlapHeight(@NonNull View view) {
        return view.getMeasuredHeight();
    }

    @Override
    public final void layoutChild(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, int layoutDirection) {
        int overlap;
        AppBarLayout header = findDependency(coordinatorLayout.getDependencies(view));
        // Without a header, the child gets the coordinator's standard layout and no overlap.
        if (header == null) {
            coordinatorLayout.onLayoutChild(view, layoutDirection);
            this.overlapTop = 0;
            return;
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        int left = coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin;
        int top = header.getBottom() + layoutParams.topMargin;
        int right = (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin;
        // The bottom edge is pushed down by the header's bottom, so the available area stays as
        // tall as the parent's content area even though it starts below the header.
        int bottom = ((coordinatorLayout.getHeight() - coordinatorLayout.getPaddingBottom()) + header.getBottom()) - layoutParams.bottomMargin;
        Rect parentRect = this.parentRect;
        parentRect.set(left, top, right, bottom);
        WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
        // Only when the parent fits system windows and the child does not, the area is narrowed by
        // the left and right system-window insets.
        if (lastWindowInsets != null && ViewCompat.getFitsSystemWindows(coordinatorLayout) && !ViewCompat.getFitsSystemWindows(view)) {
            parentRect.left += lastWindowInsets.getSystemWindowInsetLeft();
            parentRect.right -= lastWindowInsets.getSystemWindowInsetRight();
        }
        int absoluteGravity = layoutParams.gravity;
        if (absoluteGravity == 0) {
            // With no gravity set, the view goes to the start and top.
            absoluteGravity = GravityCompat.START | Gravity.TOP;
        }
        Rect rect = this.childRect;
        GravityCompat.apply(absoluteGravity, view.getMeasuredWidth(), view.getMeasuredHeight(), parentRect, rect, layoutDirection);
        // With maxVerticalOffset 100 and a scroll fraction of 0.5, the child moves up 50; for a
        // positive maxVerticalOffset, the clamp keeps the shift between 0 and maxVerticalOffset
        // even when the fraction is above 1 or negative.
        if (this.maxVerticalOffset != 0) {
            overlap = MathUtils.clamp((int) (getScrollFraction(header) * ((float) this.maxVerticalOffset)), 0, this.maxVerticalOffset);
        } else {
            overlap = 0;
        }
        view.layout(rect.left, rect.top - overlap, rect.right, rect.bottom - overlap);
        // This is measured from the unshifted rect, so the upward shift does not change it; with
        // top gravity and an 8-pixel top margin, it is 8.
        this.overlapTop = rect.top - header.getBottom();
    }

    @Override
    public final boolean onMeasureChild(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        int overlapHeight;
        int childLpHeight = view.getLayoutParams().height;
        // Only MATCH_PARENT and WRAP_CONTENT heights are handled here; returning false leaves
        // fixed heights to CoordinatorLayout's default measuring.
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        AppBarLayout header = findDependency(coordinatorLayout.getDependencies(view));
        if (header == null) {
            return false;
        }
        int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // When the spec carries no size, the coordinator's current height is used instead.
        if (size > 0) {
            // Top and bottom insets are added only when the header fits system windows and insets
            // are known.
            if (ViewCompat.getFitsSystemWindows(header)) {
                WindowInsetsCompat lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                if (lastWindowInsets != null) {
                    overlapHeight = getOverlapHeight(header) + size + lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom();
                } else {
                    overlapHeight = getOverlapHeight(header) + size;
                }
            } else {
                overlapHeight = getOverlapHeight(header) + size;
            }
        } else {
            overlapHeight = coordinatorLayout.getHeight() + getOverlapHeight(header);
        }
        int measuredHeight = header.getMeasuredHeight();
        // Take a 56-pixel header and an 800-pixel spec with the default overlap height: a
        // SearchBar behavior keeps 856 and moves the child up 56, while any other behavior keeps
        // 800 with no translation.
        if ((Object) this instanceof SearchBar.ScrollingViewBehavior) {
            view.setTranslationY(-measuredHeight);
        } else {
            view.setTranslationY((float) 0);
            overlapHeight -= measuredHeight;
        }
        // EXACTLY is used for MATCH_PARENT and AT_MOST for WRAP_CONTENT.
        coordinatorLayout.onMeasureChild(view, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(overlapHeight, childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), heightUsed);
        return true;
    }
}

package com.talrevia.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout behavior that lets the parent lay out its child, then reapplies a vertical
 * offset held in a ViewOffsetHelper. After each layout it records the child's new top and left and
 * calls applyOffsets. A nonzero pendingOffset is applied once at the next layout and then reset to
 * 0.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses can override this to place the child differently; by default the parent lays it
     * out.
     */
    public void layoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout, so getCurrentOffset returns 0 before then.
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper oh = offsetHelper;
        // Captures the top and left that layout just produced, and applyOffsets then runs from
        // them.
        oh.layoutTop = oh.view.getTop();
        oh.layoutLeft = oh.view.getLeft();
        offsetHelper.applyOffsets();

        if (pendingOffset != 0) {
            offsetHelper.setTopAndBottomOffset(pendingOffset);
            pendingOffset = 0;
        }

        // Returning true tells CoordinatorLayout the child has been laid out, so the parent does
        // not lay it out again.
        return true;
    }

    public int getVerticalOffset() {
        return getCurrentOffset();
    }

    public final int getCurrentOffset() {
        return offsetHelper != null ? offsetHelper.topAndBottomOffset : 0;
    }
}

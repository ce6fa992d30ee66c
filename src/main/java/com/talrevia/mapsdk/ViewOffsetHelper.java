/*
 * Keeps a view shifted vertically by topAndBottomOffset from layoutTop and horizontally back to
 * layoutLeft.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int topAndBottomOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // Offsets are relative moves, so the current shift is subtracted first: layoutTop 100, top
        // 110, offset 20 moves by 10 to 120.
        ViewCompat.offsetTopAndBottom(view, this.topAndBottomOffset - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // An unchanged offset returns false and skips the view work.
        if (this.topAndBottomOffset == offset) {
            return false;
        }
        this.topAndBottomOffset = offset;
        applyOffsets();
        return true;
    }
}

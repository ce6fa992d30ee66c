/*
 * LinearLayoutManager whose smooth scrolls use ScaledSmoothScroller, so programmatic smooth
 * scrolling runs at that scroller's fixed 100 ms per inch.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made on each call, and startSmoothScroll replaces any scroll still
        // running.
        RecyclerView.SmoothScroller smoothScroller = new ScaledSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

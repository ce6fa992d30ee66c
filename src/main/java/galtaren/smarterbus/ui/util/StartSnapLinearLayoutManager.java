/*
 * Makes smooth scrolls to an adapter position end with the target item aligned to the start of the
 * list instead of the nearest edge. smoothScrollToPosition builds a StartSnapScroller, which
 * reuses this manager's own scroll-direction computation and forces a start snap.
 */
package galtaren.smarterbus.ui.util;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapLinearLayoutManager extends LinearLayoutManager {
    public StartSnapLinearLayoutManager(Context context, int orientation, boolean reverse) { super(context, orientation, reverse); }

    public final class StartSnapScroller extends LinearSmoothScroller {
        public StartSnapScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return StartSnapLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // Vertical moves align the target's top with the list's top; horizontal moves keep
            // LinearSmoothScroller's default preference.
            return SNAP_TO_START;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        StartSnapScroller smoothScroller = new StartSnapScroller(recyclerView.getContext());
        // The scroller uses this position to find the target view.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

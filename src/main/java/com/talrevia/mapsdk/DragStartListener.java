/*
 * Starts a manual RecyclerView drag when a draggable row asks for one, by handing its view holder
 * to the activity's ItemTouchHelper.
 */
package com.talrevia.mapsdk;

import androidx.recyclerview.widget.ItemTouchHelper;

import galtaren.smarterbus.interfaces.OnStartDragListener;
import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter;
import galtaren.smarterbus.ui.content.ContentsActivity;

public final class DragStartListener implements OnStartDragListener {

    public final ContentsActivity activity;

    public DragStartListener(ContentsActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's lazyAdapter must yield an ItemTouchHelper, or the cast throws
     * ClassCastException. The value is fetched again on each drag.
     */
    @Override
    public final void onStartDrag(DraggableRecyclerViewAdapter.DraggableBindingViewHolder holder) {
        int DEFAULT_FLAG = ContentsActivity.DEFAULT_FLAG;
        ((ItemTouchHelper) activity.lazyAdapter.getValue()).startDrag(holder);
    }
}

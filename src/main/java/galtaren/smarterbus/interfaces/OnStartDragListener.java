/*
 * A callback asked to begin dragging the given view holder of a draggable adapter.
 */
package galtaren.smarterbus.interfaces;

import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter;

public interface OnStartDragListener {
    void onStartDrag(DraggableRecyclerViewAdapter.DraggableBindingViewHolder viewHolder);
}

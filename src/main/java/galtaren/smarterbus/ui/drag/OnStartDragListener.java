/*
 * Callback that receives a RecyclerView view holder so a drag can start for that row.
 */
package galtaren.smarterbus.ui.drag;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
	void startDrag(RecyclerView.ViewHolder viewHolder);
}

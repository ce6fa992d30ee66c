/*
 * Callbacks for moving an item between two positions, reporting its final position, and dismissing
 * one.
 */
package galtaren.smarterbus.ui.drag;

public interface ItemTouchHelperAdapter {
	boolean onItemMove(int fromPosition, int toPosition);
	void onItemMoved(int toPosition);
	void onItemDismiss(int position);
}

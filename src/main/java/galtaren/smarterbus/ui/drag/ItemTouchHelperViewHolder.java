/*
 * One-method callback a list view holder implements, invoked with no arguments.
 */
package galtaren.smarterbus.ui.drag;

public interface ItemTouchHelperViewHolder {
	void onItemClear();
}

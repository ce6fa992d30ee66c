/*
 * A callback told that an item moved between two list positions.
 */
package galtaren.smarterbus.interfaces;

public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}

package galtaren.smarterbus.interfaces;

/**
 * The answer of the delete confirmation dialog.
 */
public interface OnDeleteConfirmListener {
    void onDelete(boolean isDelete);
}

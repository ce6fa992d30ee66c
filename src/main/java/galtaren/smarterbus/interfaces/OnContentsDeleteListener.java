package galtaren.smarterbus.interfaces;

import galtaren.smarterbus.data.Contents;

/**
 * Told which contents entry the user confirmed to delete.
 */
public interface OnContentsDeleteListener {
    void onDelete(Contents contents);
}

package com.talrevia.mapsdk

import galtaren.smarterbus.interfaces.OnDeleteConfirmListener

/**
 * Answer of the delete confirmation of one edit row (contents_edit_item): a confirmed delete is
 * passed on to the row's delete listener with the row's contents.
 */
class DeleteContentsListener(private val item: ContentsViewModel) : OnDeleteConfirmListener {
    override fun onDelete(isDelete: Boolean) {
        if (isDelete) {
            item.deleteListener.onDelete(item.contents)
        }
    }
}

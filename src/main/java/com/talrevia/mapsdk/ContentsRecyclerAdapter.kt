/*
 * Feeds Contents items to a draggable recycler list and picks an edit or normal row layout from
 * the binding context's edit-mode flag. Edit rows get a ContentsViewModel carrying the delete
 * listener, and normal rows get a ContentsHolder carrying the prefs key. Both are set into binding
 * variable 76.
 */
package com.talrevia.mapsdk

import androidx.databinding.ViewDataBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter
import galtaren.smarterbus.ui.content.ContentsActivity

class ContentsRecyclerAdapter(
    activity: ContentsActivity,
    dragStartListener: DragStartListener,
    private val bindingConfig: ContentsBinderContext,
    private val editCallback: ContentsDeleteListener,
    adapterName: String, ) : DraggableRecyclerViewAdapter(activity, dragStartListener, adapterName) {

    /**
     * The cast throws for any model that is not Contents. The run block never reads the item, so
     * the layout depends only on bindingConfig.isEditMode.
     */
    override fun selectViewLayoutType(dataModel: Any) =
        if ((dataModel as Contents).run { bindingConfig.isEditMode }) R.layout.contents_edit_item
        else R.layout.contents_item

    override fun bindVariables(binding: ViewDataBinding, dataModel: Any, position: Int, viewType: Int) {
        val item = dataModel as Contents

        if (bindingConfig.isEditMode)
            // Both branches write to variable id 76, so a row shows its model only if its layout
            // declares that id.
            binding.setVariable(76, ContentsViewModel(
                bindingConfig.hostActivity,
                bindingConfig.savedState,
                item,
                editCallback
            ))
        else
            binding.run {
                // isEditMode is false in this branch, so ContentsHolder is given false here.
                setVariable(
                    76, ContentsHolder(
                        bindingConfig.hostActivity,
                        bindingConfig.savedState,
                        item,
                        bindingConfig.isEditMode,
                        bindingConfig.run { prefsKey }
                    )
                )
            }
    }
}

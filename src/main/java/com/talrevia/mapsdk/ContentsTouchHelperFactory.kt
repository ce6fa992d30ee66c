package com.talrevia.mapsdk

import androidx.recyclerview.widget.ItemTouchHelper
import galtaren.smarterbus.ui.content.ContentsActivity

/**
 * Builds the drag helper of the contents list. Runs lazily because it reads the view model, which
 * the activity assigns in onCreate.
 */
class ContentsTouchHelperFactory(private val activity: ContentsActivity) : () -> Any {
    override fun invoke(): Any = ItemTouchHelper(DraggableTouchCallback().apply { adapter = activity.viewModel.adapter })
}

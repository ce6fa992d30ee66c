package com.talrevia.mapsdk

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import galtaren.smarterbus.ui.content.ContentType
import galtaren.smarterbus.ui.content.ContentsActivityLayoutManagerFactory
import galtaren.smarterbus.ui.content.ContentsActivity

/**
 * View model of ContentsActivity (contents_activity, variable 76): the list of one content type
 * and its edit mode. The stored list of the type is kept in the preferences under prefsKey.
 */
class ContentsBinderContext(
    activity: ContentsActivity,
    savedState: Bundle?,
    dragStartListener: DragStartListener,
    @get:Bindable val lineNewsType: ContentType,
) : ActivityArgs(activity, savedState) {

    val prefsKey: String = lineNewsType.key

    val lazyLayoutManager: Lazy<LinearLayoutManager> =
        lazy(ContentsActivityLayoutManagerFactory(activity) as () -> LinearLayoutManager)

    val adapter = ContentsRecyclerAdapter(activity, dragStartListener, this, ContentsDeleteListener(this), prefsKey)

    @get:Bindable
    var isEditMode = false

    /** Shows the add/edit options row once the screen is ready (set by the activity). */
    @get:Bindable
    var isOptionVisible = false

    /** Switches edit mode; rows can be dragged only while it is on. */
    fun updateEditMode(editMode: Boolean) {
        isEditMode = editMode
        val contentsActivity = hostActivity as ContentsActivity
        (contentsActivity.lazyAdapter.value as ItemTouchHelper)
            .attachToRecyclerView(if (editMode) contentsActivity.binding.listView else null)
        // 20 is the data binding id of isEditMode
        notifyPropertyChanged(20)
    }
}

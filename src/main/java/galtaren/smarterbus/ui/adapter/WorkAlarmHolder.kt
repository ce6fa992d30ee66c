/*
 * Wraps one row binding and sets its item, applying the binding at once so a reused row shows the
 * new item straight away.
 */
package galtaren.smarterbus.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.databinding.WorkalarmRowBinding

class WorkAlarmHolder(private val bind: WorkalarmRowBinding) : RecyclerView.ViewHolder(bind.root) {

    fun setItem(item: WorkFavoriteItem) {
        bind.setItem(item)
        bind.executePendingBindings()
    }

}

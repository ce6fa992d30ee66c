package galtaren.smarterbus.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.WorkAlarmItemBinding
import galtaren.smarterbus.data.item.WorkFavoriteItem

class WorkAlarmHolder(private val bind: WorkAlarmItemBinding) : RecyclerView.ViewHolder(bind.root) {

    fun setItem(item: WorkFavoriteItem) {
        bind.setItem(item)
        // Applies the new item now rather than on the next frame, so a recycled row doesn't show
        // its old item.
        bind.executePendingBindings()
    }

}

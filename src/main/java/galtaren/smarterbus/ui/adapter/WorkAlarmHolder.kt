package galtaren.smarterbus.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.nq5
import galtaren.smarterbus.data.item.WorkFavoriteItem

class WorkAlarmHolder(private val bind: nq5) : RecyclerView.ViewHolder(bind.root) {

    fun setItem(item: WorkFavoriteItem) {
        bind.e(item)
        // Applies the new item now rather than on the next frame, so a recycled row doesn't show
        // its old item.
        bind.executePendingBindings()
    }

}

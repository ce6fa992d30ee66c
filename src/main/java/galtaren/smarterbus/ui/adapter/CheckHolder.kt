package galtaren.smarterbus.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R

/**
 * Row holder of layout common_check_list_row: a title with a check mark, and a divider line
 * above (line1) and below (line2).
 */
class CheckHolder(@JvmField val view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val title: TextView = view.findViewById(R.id.title)
    @JvmField
    val checkImg: ImageView = view.findViewById(R.id.checkImg)
    @JvmField
    val line1: View = view.findViewById(R.id.line1)
    @JvmField
    val line2: View = view.findViewById(R.id.line2)
}

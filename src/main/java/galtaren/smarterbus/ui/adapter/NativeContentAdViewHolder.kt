package galtaren.smarterbus.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a native ad inside a list: holds the ad view as is, with nothing to bind.
 */
class NativeContentAdViewHolder(view: View) : RecyclerView.ViewHolder(view)

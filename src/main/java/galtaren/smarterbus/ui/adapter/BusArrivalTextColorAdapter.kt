/*
 * Lists colour swatches and tracks one selected colour: a row is enabled when its colour equals
 * currentColor, and a tap stores the tapped colour there.
 */
package galtaren.smarterbus.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrevia.mapsdk.ItemActionBinding

import galtaren.smarterbus.R

class BusArrivalTextColorAdapter(private val colors: List<Int>, var currentColor: Int) : RecyclerView.Adapter<BusArrivalTextColorAdapter.ColorViewHolder>() {

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = colors[position]
        val isSelected = item == currentColor
        holder.bind(item, isSelected) {
            currentColor = it
            // A full refresh is needed because both the old and the new selected rows change
            // state.
            notifyDataSetChanged()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // With a null parent, the layout_* attributes on the row's root are not applied while
        // inflating.
        val binding = DataBindingUtil.inflate<ItemActionBinding>(inflater, R.layout.setting_dialog_row_color, null, false)

        return ColorViewHolder(binding)
    }



    inner class ColorViewHolder(val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(color: Int, isSelected: Boolean, onClick: (Int) -> Unit) {
            binding.setEnabled(isSelected)
            binding.setIconResource(color)
            binding.iconView.setImageDrawable(ColorDrawable(color))
            // The colour is read back from iconResource, set two lines above, so the click reports
            // the colour this row was bound with.
            binding.root.setOnClickListener { onClick(binding.iconResource!!) }
        }
    }
}

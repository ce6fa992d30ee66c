package galtaren.smarterbus.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrevia.mapsdk.ty4
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.wy4
import galtaren.smarterbus.R
import com.talrevia.mapsdk.intDpToPx

class SubwayLineAdapter(private val lines: List<ty4>) :
    RecyclerView.Adapter<SubwayLineAdapter.SubwayLineViewHolder>() {

    inner class SubwayLineViewHolder(
        private val binding: wy4
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(line: ty4) {
            // The row is inflated with no parent, so its layout params are set here on every bind:
            // wrap content with equal start and end margins.
            binding.Z.layoutParams = RecyclerView.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply {
                val margin = context.intDpToPx(2)

                marginStart = margin
                marginEnd = margin
            }
            binding.Z.text = line.d

            val drawable = ContextCompat.getDrawable(context, R.drawable.shape_subway_line_bg_white)

            // Tint the shared background with the line's color
            drawable?.run {
                // Color.parseColor throws IllegalArgumentException if line.e is not a valid color
                // string.
                DrawableCompat.setTint(this, Color.parseColor(line.e))
            }

            // If the drawable could not be loaded, the background is cleared.
            binding.Z.background = drawable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubwayLineViewHolder {
        val binding = DataBindingUtil.inflate<wy4>(
            LayoutInflater.from(parent.context), R.layout.subway_lines_item,
            null, false
        )
        return SubwayLineViewHolder(binding)
    }

    override fun getItemCount(): Int = lines.size

    override fun onBindViewHolder(holder: SubwayLineViewHolder, position: Int) {
        // Positions are bounded by getItemCount, so direct indexing stays in range.
        holder.bind(lines[position])
    }
}

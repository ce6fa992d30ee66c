package galtaren.smarterbus.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import galtaren.smarterbus.R
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategory
import com.talrevia.mapsdk.dpToPx

class CategoryButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Setting a category updates the label. The background is rebuilt only when the category has a
     * color; a null color keeps the old background.
     */
    var category: NearbySearchCategory? = null
        set(value) {
            field = value
            text = value?.name
            value?.color?.let { setBackground(it) }
        }

    var selectListener: CategoryLayout.OnSelectedChangeListener? = null

    /**
     * colorString must be something Color.parseColor accepts, such as "#RRGGBB", or it throws
     * IllegalArgumentException.
     */
    private fun setBackground(colorString: String) {
        // mutate() gives this copy its own state, so recoloring it leaves the other copy and other
        // users of the drawable unchanged.
        val pressed = ContextCompat.getDrawable(context, R.drawable.layer_category_view)?.mutate() as LayerDrawable?
        pressed?.apply {
            findDrawableByLayerId(R.id.solid)?.let { it as? GradientDrawable }?.apply {
                setColor(Color.parseColor(colorString))
                // Falls back to a 2-pixel stroke when there is no context.
                setStroke(context?.let { 0.5F.dpToPx(it) } ?: 2, Color.parseColor("#33000000"))
            }
        }

        val notPressed = ContextCompat.getDrawable(context, R.drawable.layer_category_view)?.mutate() as LayerDrawable?
        notPressed?.apply {
            findDrawableByLayerId(R.id.solid)?.let { it as? GradientDrawable }?.apply {
                setColor(Color.WHITE)
                setStroke(context?.let { 0.5F.dpToPx(it) } ?: 2, Color.parseColor("#c8ced5"))
            }
        }

        // The selected entry comes first because the wildcard would otherwise match every state.
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), pressed)
            addState(StateSet.WILD_CARD, notPressed)
        }
    }

    override fun onClick(view: View?) {
        // Tapping the button that is already selected does nothing, so a selection cannot be
        // cleared by clicking it again.
        if (!isSelected) {
            selectListener?.onSelectedChanged(this)
        }
    }
}

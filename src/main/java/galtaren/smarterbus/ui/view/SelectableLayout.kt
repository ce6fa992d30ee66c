package galtaren.smarterbus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class SelectableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Direct children take the same selected value right after the layout itself.
        children.forEach { it.isSelected = selected }
    }
}

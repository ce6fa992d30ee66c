package galtaren.smarterbus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import galtaren.smarterbus.interfaces.OnCategorySelectedListener

class CategoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

    /**
     * Shared by the child buttons. The selection changes only when onCategorySelectedListener
     * returns true.
     */
    val listener: OnSelectedChangeListener = CategorySelectListener(this)

    var onCategorySelectedListener: OnCategorySelectedListener? = null
    /**
     * Null until the first selection is accepted.
     */
    var selectedView: CategoryButton? = null

    interface OnSelectedChangeListener {
        fun onSelectedChanged(view: CategoryButton)
    }
}

/*
 * Data binding for a row layout. The constructor maps the row's seven views, hands four of them to
 * ButtonRowBinding and marks everything dirty. executeBindings only gives contentLayout a white
 * background with rounded corners. That work runs once per invalidation, because the single dirty
 * flag is cleared under the lock.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import galtaren.smarterbus.R

class LineItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ButtonRowBinding(bindingComponent, root, bindings[3] as ImageView, bindings[5] as TextView, bindings[4] as ImageView, bindings[6] as MaterialButton) {
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true before the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    private var pendingFlags: Long = -1
    val contentLayout: LinearLayout = bindings[1] as LinearLayout

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            7,
            null,
            viewIdMap
        )
    )

    init {
        val decorView = bindings[2] as LinearLayout
        val realRoot = bindings[0] as ConstraintLayout
        // Clearing the tags removes the placeholders that data binding used to find these views.
        realRoot.tag = null
        contentLayout.tag = null
        // Links the root view to this binding so the binding can later be retrieved from the view.
        this.setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return pendingFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // There are no observable fields, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Reports every variable id as accepted, although no value is stored.
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are read and cleared together under the lock. An invalidateAll that arrives
        // meanwhile sets bit 1 again and schedules another pass instead of being lost.
        synchronized(this) { dirtyFlags = this.pendingFlags; pendingFlags = 0L }
        // Bit 1 is the only flag. With -1 or 1 the background is built, and with 0 nothing
        // happens.
        if ((dirtyFlags and 0x1) != 0L) {
            val v: View = contentLayout
            // getDimension returns pixels, so the corner radius scales with screen density.
            val mContentLayoutDimensionDp8 = v.resources.getDimension(R.dimen.dp8)
            val mContentLayoutViewWhite = getColorFromResource(contentLayout, R.color.white)
            val viewWhiteDrawable = GradientDrawable()
            viewWhiteDrawable.cornerRadius = mContentLayoutDimensionDp8
            viewWhiteDrawable.setColor(mContentLayoutViewWhite)
            v.background = viewWhiteDrawable
        }
    }

    companion object {
        /**
         * Built once, thread-safely, on the first access.
         */
        private val viewIdMap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SparseIntArray().apply {
                put(R.id.selectLayout, 2)
                put(R.id.cardTypeIv, 3)
                put(R.id.listTypeIv, 4)
                put(R.id.descriptionTv, 5)
                put(R.id.selectBt, 6)
            }
        }
    }
}

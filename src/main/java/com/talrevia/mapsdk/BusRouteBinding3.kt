/*
 * Binds one bus route row. Seven variables arrive through the setters or setVariable. Each setter
 * stores its value, marks its own bit in dirtyFlags and requests a rebind, and executeBindings
 * later reads those bits to update only the views that depend on what changed. The route item and
 * data fill the two direction texts, and the detail item fills the two time texts and the detail
 * layout's visibility. Position picks the four text colors, while visible, count and expanded
 * decide which containers, the count badge and the icon are shown. The setters and the binding
 * pass share the flag word, so every read and write of it happens inside synchronized(this).
 */
package com.talrevia.mapsdk

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.util.BindingAdapters

/**
 * Receives the 13-slot array from mapBindings and passes the superclass the views at indexes 1 to
 * 5 and 8 to 12; init handles slots 0, 6 and 7.
 */
class BusRouteBinding3 private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : BusRouteBinding2(
    bindingComponent, root, bindings[8] as LinearLayout,
    bindings[2] as TextView, bindings[3] as TextView,
    bindings[4] as TextView, bindings[5] as TextView,
    bindings[1] as LinearLayout, bindings[11] as LinearLayout,
    bindings[9] as TextView, bindings[10] as ImageView,
    bindings[12] as LinearLayout
) {
    /**
     * mapBindings walks the root's view tree and fills 13 slots, using sViewsWithIds to put the
     * two id-based direction layouts at indexes 11 and 12.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    /**
     * Bits 0x1 to 0x40 each mark one changed variable: route item, visible, count, position,
     * expanded, detail item and data, in that order. 0x80 means rebind everything, and
     * executeBindings writes higher bits to record branch results. The field starts with every bit
     * set, until invalidateAll in init replaces it.
     */
    private var dirtyFlags: Long = -1

    val constraintLayout: ConstraintLayout

    val textView: TextView

    /**
     * Clears the tag each mapped view carried from the layout, links this binding to the root, and
     * queues the first full bind.
     */
    init {
        rootLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        arrivalText.setTag(null)
        remainingText.setTag(null)
        detailLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        // These two views are kept as fields here because they are not among the views passed to
        // the superclass.
        constraintLayout = (bindings[6] as ConstraintLayout)
        constraintLayout.setTag(null)
        textView = (bindings[7] as TextView)
        textView.setTag(null)
        badgeText.setTag(null)
        iconImage.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x80 rather than ORing it, dropping any bits already pending; every mask tested in
     * executeBindings contains 0x80, so the next pass refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Reports true while any bit is set, including the 0x80 that invalidateAll leaves before the
     * first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes a variable id to its setter and returns false for ids this layout does not use. The
     * values for visible, count, position and expanded are unboxed with !!, so passing null for
     * any of them throws NullPointerException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            setBusRouteItem(variable as BusRouteItem?)
        } else if (68 == variableId) {
            setVisible((variable as Boolean?)!!)
        } else if (53 == variableId) {
            setCount((variable as Int?)!!)
        } else if (18 == variableId) {
            setPosition((variable as Int?)!!)
        } else if (29 == variableId) {
            setExpanded((variable as Boolean?)!!)
        } else if (17 == variableId) {
            setBusRouteDetailItem(variable as BusRouteDetailItem?)
        } else if (16 == variableId) {
            setData(variable as Data?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter follows the same steps: store the value, OR its bit into dirtyFlags under the
     * lock, notify listeners with the id setVariable uses, then request a rebind. Data sets 0x40,
     * which only the direction-text block (mask 0xc1) reads.
     */
    override fun setData(data: Data?) {
        this.mData = data
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x20 drives only the mask 0xa0 block: the two time texts and the detailLayout
     * visibility.
     */
    override fun setBusRouteDetailItem(busRouteDetailItem: BusRouteDetailItem?) {
        this.mBusRouteDetailItem = busRouteDetailItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x10 feeds the visibility of rootLayout, constraintLayout and iconImage.
     */
    override fun setExpanded(expanded: Boolean) {
        this.mExpanded = expanded
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Bit 0x8 recomputes only the four text colors (mask 0x88).
     */
    override fun setPosition(position: Int) {
        this.mPosition = position
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 0x4 affects the badge text and every visibility that depends on count > 0.
     */
    override fun setCount(count: Int) {
        this.mCount = count
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }

    /**
     * Bit 0x2 affects only the visibility of textView and constraintLayout.
     */
    override fun setVisible(visible: Boolean) {
        this.mVisible = visible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(68)
        super.requestRebind()
    }

    /**
     * Bit 0x1 refreshes the two direction texts, which also read the current data.
     */
    override fun setBusRouteItem(busRouteItem: BusRouteItem?) {
        this.mBusRouteItem = busRouteItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Returning false means no change inside a bound object marks this binding dirty, so views
     * update only after a setter call.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes and clears the flags under the lock, so a setter that runs during the pass sets fresh
     * bits for the next rebind instead of being lost. The variables themselves are then read
     * without the lock.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val busRouteItem = this.mBusRouteItem
        val visible = this.mVisible
        val count = this.mCount
        val position = this.mPosition
        val expanded = this.mExpanded
        val busRouteDetailItem = this.mBusRouteDetailItem
        val data = this.mData
        var direction1: String? = null
        var direction2: String? = null
        // Mask 0xc1 covers the route item, data or a full rebind. With a null route item both
        // directions stay null and the two texts are cleared.
        if (dirtyFlags and 0xc1L != 0L) {

            if (busRouteItem != null) {
                // read busRouteItem.getDirection1(data)
                direction1 = busRouteItem.getDirection1(data)
                // read busRouteItem.getDirection2(data)
                direction2 = busRouteItem.getDirection2(data)
            }
        }
        var visibleInverse = false
        // Mask 0x96 covers every variable that feeds !visible || count > 0 || expanded.
        if (dirtyFlags and 0x96L != 0L) {
            // read !visible
            visibleInverse = visible.not()
            if (dirtyFlags and 0x96L != 0L) {
                if (visibleInverse) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        }

        var hasCount = false
        // hasCount is computed here only when count, expanded or a full rebind is pending. A
        // change to visible alone skips this block and relies on the 0x100 block below.
        if (dirtyFlags and 0x94L != 0L) {
            // read count > 0
            hasCount = count > 0
            if (dirtyFlags and 0x94L != 0L) {
                if (hasCount) {
                    dirtyFlags = dirtyFlags or 0x200000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
            }
        }
        var titleColor = 0
        var subtitleColor = 0
        var arrivalColor = 0
        var remainingColor = 0
        // Position 0 gives the title and subtitle their own colors, and position 1 does the same
        // for the arrival and remaining texts. Any other position, negatives included, colors all
        // four bs_gray_aaa. For example, position 1 sets titleColor to bs_gray_aaa and
        // arrivalColor to bs_gray3.
        if (dirtyFlags and 0x88L != 0L) {
            // read position == 0
            val isFirstPosition = position == 0
            // read position == 1
            val isSecondPosition = position == 1
            if (dirtyFlags and 0x88L != 0L) {
                dirtyFlags = dirtyFlags or if (isFirstPosition) 0x28000L else 0x14000L
            }
            if (dirtyFlags and 0x88L != 0L) {
                dirtyFlags = dirtyFlags or if (isSecondPosition) 0x82000L else 0x41000L
            }

            // read position == 0 ? @color/bs_gray3 : @color/bs_gray_aaa
            titleColor =
                    if (isFirstPosition) getColorFromResource(titleText, R.color.bs_gray3) else getColorFromResource(
                        titleText,
                        R.color.bs_gray_aaa
                    )
            // read position == 0 ? @color/bs_gray_758095 : @color/bs_gray_aaa
            subtitleColor =
                    if (isFirstPosition) getColorFromResource(
                        subtitleText,
                        R.color.bs_gray_758095
                    ) else getColorFromResource(subtitleText, R.color.bs_gray_aaa)
            // read position == 1 ? @color/bs_gray3 : @color/bs_gray_aaa
            arrivalColor =
                    if (isSecondPosition) getColorFromResource(
                        arrivalText,
                        R.color.bs_gray3
                    ) else getColorFromResource(arrivalText, R.color.bs_gray_aaa)
            // read position == 1 ? @color/bs_gray_758095 : @color/bs_gray_aaa
            remainingColor =
                    if (isSecondPosition) getColorFromResource(
                        remainingText,
                        R.color.bs_gray_758095
                    ) else getColorFromResource(remainingText, R.color.bs_gray_aaa)
        }
        var busRouteDetailItemDirection1Time: String? = null
        var busRouteDetailItemDirection2Time: String? = null
        var busRouteDetailItemDirectionVisible = 0
        // With a null detail item the times stay null and the visibility stays 0, which is
        // View.VISIBLE, so detailLayout is shown with empty texts.
        if (dirtyFlags and 0xa0L != 0L) {

            if (busRouteDetailItem != null) {
                // read busRouteDetailItem.direction1Time
                busRouteDetailItemDirection1Time = busRouteDetailItem.direction1Time
                // read busRouteDetailItem.direction2Time
                busRouteDetailItemDirection2Time = busRouteDetailItem.direction2Time
                // read busRouteDetailItem.directionVisible
                busRouteDetailItemDirectionVisible = busRouteDetailItem.directionVisible
            }
        }
        // 0x100 was set above when visible is true, the only case where count > 0 decides !visible
        // || count > 0. Example: only visible changes, to true, with count 3. dirtyFlags is 0x2,
        // so the 0x94 block was skipped, this block sets hasCount true, and constraintLayout
        // becomes visible.
        if (dirtyFlags and 0x100L != 0L) {

            // read count > 0
            hasCount = count > 0
            if (dirtyFlags and 0x94L != 0L) {
                if (hasCount) {
                    dirtyFlags = dirtyFlags or 0x200000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
            }
        }
        var notVisibleOrHasCount = false
        if (dirtyFlags and 0x96L != 0L) {
            // read !visible || count > 0
            notVisibleOrHasCount = visibleInverse || hasCount
            if (dirtyFlags and 0x96L != 0L) {
                if (notVisibleOrHasCount) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
        }
        var constraintLayoutVisible = false
        // constraintLayout shows when visible is false, count is positive or the row is expanded.
        // With visible true, count 0 and expanded false, it is hidden.
        if (dirtyFlags and 0x96L != 0L) {
            // read (!visible || count > 0) || expanded
            constraintLayoutVisible = if (notVisibleOrHasCount) true else expanded
        }
        var rootLayoutVisible = false
        // rootLayout ignores visible and shows when count > 0 or expanded is true.
        if (dirtyFlags and 0x94L != 0L) {
            // read count > 0 || expanded
            rootLayoutVisible = if (hasCount) true else expanded
        }
        if (dirtyFlags and 0x94L != 0L) {
            BindingAdapters.setViewVisible(
                rootLayout,
                rootLayoutVisible
            )
        }
        if (dirtyFlags and 0xc1L != 0L) {

            TextViewBindingAdapter.setText(titleText, direction1)
            TextViewBindingAdapter.setText(arrivalText, direction2)
        }
        if (dirtyFlags and 0x88L != 0L) {

            titleText.setTextColor(titleColor)
            subtitleText.setTextColor(subtitleColor)
            arrivalText.setTextColor(arrivalColor)
            remainingText.setTextColor(remainingColor)
        }
        if (dirtyFlags and 0xa0L != 0L) {

            TextViewBindingAdapter.setText(
                subtitleText,
                busRouteDetailItemDirection1Time
            )
            TextViewBindingAdapter.setText(
                remainingText,
                busRouteDetailItemDirection2Time
            )
            detailLayout.setVisibility(busRouteDetailItemDirectionVisible)
        }
        if (dirtyFlags and 0x96L != 0L) {

            BindingAdapters.setViewVisible(
                constraintLayout,
                constraintLayoutVisible
            )
        }
        // visibleInverse is already computed here because 0x2 and 0x80 both belong to the 0x96
        // mask that set it.
        if (dirtyFlags and 0x82L != 0L) {

            BindingAdapters.setViewVisible(
                textView,
                visibleInverse
            )
        }
        // hasCount is already computed because both bits of 0x84 are also in 0x94. The badge text
        // is rebuilt even when count is 0, though the view is then hidden.
        if (dirtyFlags and 0x84L != 0L) {

            // formats the running-count message and colors the count part inside it
            val context = badgeText.context
            // countText is the count followed by a fixed suffix, and the format resource is
            // expected to contain it after formatting.
            val countText = "$count\ub300"
            val busRunningCount = context.resources.getString(R.string.bus_running_count)
            val formatted = String.format(busRunningCount, countText)
            // The span runs from the first occurrence of countText to its end; a two-character
            // countText found at index 4 gives start 4 and end 6.
            val start = formatted.indexOf(countText)
            val end = countText.length + start
            val builder = SpannableStringBuilder(formatted)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.bus_count)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            badgeText.text = builder
            BindingAdapters.setViewVisible(
                badgeText,
                hasCount
            )
        }
        // iconImage follows expanded alone.
        if (dirtyFlags and 0x90L != 0L) {

            BindingAdapters.setViewVisible(iconImage, expanded)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        /**
         * Puts the two direction layout ids at slots 11 and 12, so mapBindings stores those views
         * where the constructor reads bindings[11] and bindings[12].
         */
        init {
            sViewsWithIds!!.put(R.id.downDirectionLayout, 11)
            sViewsWithIds.put(R.id.upDirectionLayout, 12)
        }
    }
}

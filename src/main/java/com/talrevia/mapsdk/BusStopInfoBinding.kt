/*
 * Shows a bus stop's details in a header view, built from the stop, its list of route items and a
 * shared Data object. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings then reads and clears those bits and refreshes only the views
 * that depend on them. The dirty bits are 0x1 for the stop, 0x2 for the route list, 0x4 for data
 * and 0x8 for a full refresh. The origin layout is rebuilt as centred rows of bus-type labels that
 * wrap by measured width.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.view.DualFontSizeTextView

class BusStopInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BusStopListBinding2(bindingComponent, root, bindings[8] as LinearLayout,
    bindings[4] as LinearLayout,
    bindings[0] as LinearLayout,
    bindings[9] as LinearLayout,
    bindings[10] as LinearLayout,
    bindings[5] as LinearLayout,
    bindings[7] as RecyclerView
) {
    val arsIdText: TextView
    val stopNameText: DualFontSizeTextView
    val iconView: ImageView
    /**
     * Pending dirty bits, read and written only inside synchronized(this); setters OR their bit in
     * and executeBindings takes and zeroes the whole set.
     */
    var mDirtyFlags: Long

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    /**
     * Property id 13 is the same id setVariable routes here; requestRebind only schedules
     * executeBindings, so several setters in a row produce one refresh.
     */
    public override fun setBusStops(busStops: ArrayList<BusRouteItem?>?) {
        this.busStops = busStops
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    public override fun setBusStop(busStop: BusStopItem?) {
        this.busStop = busStop
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun setData(data: Data?) {
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Copies and clears the flags under the lock first, so a setter called while binding runs
     * marks a fresh bit for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val busStop = this.busStop
        val busStops = this.busStops
        val data = this.data
        // busStop, data or a full invalidation changed
        val stopNameDirty = mDirtyFlags and 0xdL != 0L
        var nextStopName: String? = null
        val arsId: String?
        val hasArsId: Boolean
        val hasSubway: Boolean
        if (stopNameDirty && mDirtyFlags and 0x9L != 0L) {
            val stations = busStop?.subway
            arsId = busStop?.arsId
            hasSubway = (stations?.size ?: 0) > 0
            hasArsId = !TextUtils.isEmpty(arsId)
        } else {
            arsId = null
            hasArsId = false
            hasSubway = false
        }
        if (stopNameDirty) {
            if (busStop != null) {
                nextStopName = busStop.getNextStopName(data)
            }
            // A stop with no next-stop name, or no stop at all, shows a fixed fallback text
            // instead of an empty label.
            if (nextStopName == null || nextStopName.length == 0) {
                nextStopName = "종점"
            }
        }
        // Mask 0xe covers route list, data or full refresh; a null or empty list skips the block
        // and leaves the previously built rows in place.
        if (mDirtyFlags and 0xeL != 0L) {
            val originLayout = this.originLayout
            if (busStops != null && !busStops.isEmpty()) {
                val context = originLayout.context
                originLayout.removeAllViews()
                val busTypeStringViews = ArrayList<BusTypeTextView>()
                for (routeItem in busStops) {
                    val busTypeView = BusTypeTextView(context)
                    // Elements of the list must be non-null, since the !! throws on a null entry.
                    val busTypeRoundImg = routeItem!!.getBusTypeRoundImg(data)
                    if (busTypeRoundImg != null) {
                        busTypeView.background = busTypeRoundImg
                    }
                    busTypeView.text = routeItem.getBusType(data)
                    busTypeStringViews.add(busTypeView)
                }
                if (busTypeStringViews.isEmpty()) {
                    originLayout.visibility = View.GONE
                } else {
                    // Reads the current laid-out width; when it is zero or less, every label meets
                    // the wrap test below and gets a row of its own.
                    val width = originLayout.width - originLayout.paddingLeft - originLayout.paddingRight
                    originLayout.orientation = LinearLayout.VERTICAL
                    var parent = LinearLayout(context)
                    parent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    parent.gravity = Gravity.CENTER_HORIZONTAL
                    parent.orientation = LinearLayout.HORIZONTAL

                    val leftMargin = context.resources.getDimensionPixelSize(R.dimen.bus_type_margin_left)
                    var busTypesMeasuredLineWidth = 0
                    run {
                        var i = 0
                        var isFirstLine = true
                        // Example: usable width 300, margin 10, current row 200 wide, next label
                        // 100 wide: 100 + 200 + 10 = 310 ≥ 300, so the current row is added and
                        // the label starts a new row.
                        while (i < busTypeStringViews.size) {
                            val busTypeView = busTypeStringViews[i]
                            val itemLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.resources.getDimensionPixelSize(R.dimen.bus_type_height))
                            itemLp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.bus_type_margin_left)
                            // measure(0, 0) passes unspecified specs, so measuredWidth is the
                            // label's natural width.
                            busTypeView.measure(0, 0)
                            val busTypeMeasuredWidth = busTypeView.measuredWidth
                            // wrap to a new line when the view does not fit
                            if (busTypeMeasuredWidth + busTypesMeasuredLineWidth + leftMargin >= width) {
                                val rootLp = parent.layoutParams as LinearLayout.LayoutParams
                                // Only rows after the first get a top margin here, so the first
                                // added row stays flush with the top.
                                if (!isFirstLine) {
                                    rootLp.topMargin = context.resources.getDimensionPixelSize(R.dimen.bus_type_margin_top)
                                }
                                isFirstLine = false
                                originLayout.addView(parent)
                                parent = LinearLayout(context)
                                parent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                parent.orientation = LinearLayout.HORIZONTAL
                                parent.gravity = Gravity.CENTER_HORIZONTAL
                                parent.addView(busTypeView, itemLp)
                                // A new row's width starts from the label alone, while the else
                                // branch remeasures the whole row, which also counts each label's
                                // right margin.
                                busTypesMeasuredLineWidth = busTypeView.measuredWidth
                            } else {
                                parent.addView(busTypeView, itemLp)
                                parent.measure(0, 0)
                                busTypesMeasuredLineWidth = parent.measuredWidth
                            }
                            i++
                        }
                    }
                    // add last line
                    run {
                        // The row still being filled is never added inside the loop, so it is
                        // added here and always gets the top margin.
                        val rootLp = parent.layoutParams as LinearLayout.LayoutParams
                        rootLp.topMargin = context.resources.getDimensionPixelSize(R.dimen.bus_type_margin_top)
                        originLayout.addView(parent)
                    }
                }
            }
        }
        if (mDirtyFlags and 0x9L != 0L) {
            TextViewBindingAdapter.setText(arsIdText, arsId)
            BindingAdapters.setViewVisible(arsIdText, hasArsId)
            BindingAdapters.setViewVisible(iconView, hasSubway)
            // The empty layout's visibility follows the subway flag too, so it appears and hides
            // together with the icon.
            BindingAdapters.setViewVisible(emptyLayout, hasSubway)
        }
        if (stopNameDirty) {
            TextViewBindingAdapter.setText(stopNameText, nextStopName)
        }
    }

    /**
     * Any set bit, including the 0x8 full-refresh bit, means a rebind is still owed.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs; 0x8 is in every mask used by executeBindings, so the next pass
     * refreshes all views.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * None of the bound values is observed field by field, so no field change ever triggers a
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes the ids 32, 13 and 16 to their setters; any other id returns false and changes
     * nothing, and a value of the wrong type fails its cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            setBusStop(variable as BusStopItem?)
        } else if (13 == variableId) {
            setBusStops(variable as ArrayList<BusRouteItem?>?)
        } else if (16 == variableId) {
            setData(variable as Data?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Maps view ids to slots in the 11-entry bindings array; the constructor reads slots 7 to
         * 10 from it.
         */
        val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.subway, 6)
            sViewsWithIds.put(R.id.subwayLineRv, 7)
            sViewsWithIds.put(R.id.addShortcutLayout, 8)
            sViewsWithIds.put(R.id.nearbyMapLayout, 9)
            sViewsWithIds.put(R.id.shareLayout, 10)
        }
    }

    /**
     * Runs after the superclass takes its views, so bindings can be read here; invalidateAll then
     * replaces the initial -1 with 0x8 and schedules the first full bind.
     */
    init {
        mDirtyFlags = -0x1
        originLayout.setTag(null)
        destinationLayout.setTag(null)
        arsIdText = bindings[1] as TextView
        arsIdText.setTag(null)
        stopNameText = bindings[2] as DualFontSizeTextView
        stopNameText.setTag(null)
        iconView = bindings[3] as ImageView
        iconView.setTag(null)
        emptyLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}

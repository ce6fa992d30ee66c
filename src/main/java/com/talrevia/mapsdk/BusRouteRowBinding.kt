/*
 * Data-binding class for one bus route row. Each of the four setters stores its variable, sets a
 * dirty bit and requests a rebind. Later, executeBindings reads and clears the bits under the
 * object lock, recomputes only the values whose inputs changed, writes them to the row's views and
 * then runs the included arrival binding. The bits are 0x1 for the included binding's change, 0x2
 * for text, 0x4 for busRouteItem, 0x8 for data, 0x10 for favoriteAndHistoryItem and 0x20 for a
 * full invalidation. The bits 0x40/0x80 and 256/512 are set only inside executeBindings to record
 * which branch was taken.
 */
package com.talrevia.mapsdk

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

/**
 * Binds one bus route row (detail_stop_item). The BusRouteBinding4 at slot 7 is handled through busRouteBinding and rebound
 * together with this row.
 */
class BusRouteRowBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BusRouteBinding5(
    component,
    view,
    bindings[7] as BusRouteBinding4,
    bindings[2] as Button,
    bindings[6] as LinearLayout
) {
    // Bit set of bindings that still have to be re-evaluated
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Slot 1 view; its visibility comes from section0Visibility and its background shows whether
     * the row is the searched stop.
     */
    @JvmField
    val rootLayout: RelativeLayout = bindings[1] as RelativeLayout

    /**
     * Route name, colored by the bus type color computed in executeBindings.
     */
    @JvmField
    val busRouteNameView: TextView = bindings[3] as TextView

    @JvmField
    val subNameView: TextView = bindings[4] as TextView

    @JvmField
    val nextDirectionView: TextView = bindings[5] as TextView

    /**
     * Inflation entry: mapBindings walks the view tree into 11 slots using INCLUDES and VIEW_IDS,
     * and the primary constructor then casts each slot to its view type.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 11, INCLUDES, VIEW_IDS)
    )

    init {
        // Registers the included binding as local field 0, so its property changes arrive in
        // onFieldChange.
        setContainedBinding(busRouteBinding)
        // Clears the tags that data binding uses to find views during mapBindings, now that every
        // slot is resolved.
        button.tag = null
        layout.tag = null
        (bindings[0] as LinearLayout).tag = null
        rootLayout.tag = null
        busRouteNameView.tag = null
        subNameView.tag = null
        nextDirectionView.tag = null
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(view)
        // Sets bit 0x20 in place of the -1 start value, so the first executeBindings computes
        // every value.
        invalidateAll()
    }

    /**
     * Bit 0x2; text feeds only the current-route comparison and the row background.
     */
    override fun setText(searchText: String?) {
        this.text = searchText
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x2L)
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 0x8; data feeds the next direction name, the bus type color, the favorite image and the
     * included binding.
     */
    override fun setData(data: Data?) {
        this.data = data
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x8L)
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }


    /**
     * Bit 0x10; drives the favorite button image and the stop-order comparison.
     */
    override fun setFavoriteAndHistoryItem(favoriteAndHistoryItem: FavoriteAndHistoryItem?) {
        this.favoriteAndHistoryItem = favoriteAndHistoryItem
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x10L)
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Bit 0x4; almost every view in the row depends on the route item.
     */
    override fun setBusRouteItem(busRouteItem: BusRouteItem?) {
        this.busRouteItem = busRouteItem
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter racing with this method
        // leaves its bit for the next pass instead of losing it.
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var isSearched = 0
        val searchText = this.text
        val busRouteItem = this.busRouteItem
        val data = this.data
        val favoriteAndHistoryItem = this.favoriteAndHistoryItem
        var drawableFromRoot: Drawable? = null
        var subName: String?
        var busRouteName: String?
        var busType: Int
        var isCurrentRoute: Boolean
        var section0Visibility: Int
        // Mask 0x3e covers every variable bit and full invalidation but not 0x1, so a change
        // reported only by the included binding skips all recomputation and just reaches
        // executeBindingsOn.
        if ((dirtyFlags and 0x3eL) != 0L) {
            if ((dirtyFlags and 0x24L) != 0L && busRouteItem != null) {
                subName = busRouteItem.subName
                section0Visibility = busRouteItem.section0Visibility
                busRouteName = busRouteItem.busRouteName
            } else {
                section0Visibility = 0
                busRouteName = null
                subName = null
            }
            // A null item or unrelated bits leave busType at 0, and that 0 is still passed to
            // getBusTypeColor below.
            busType = if ((dirtyFlags and 0x2cL) != 0L && busRouteItem != null) busRouteItem.busType else 0
            if ((dirtyFlags and 0x36L) != 0L) {
                val busRouteApiId = busRouteItem?.busRouteApiId
                // The row is the current route only when the item's busRouteApiId equals the
                // search text, and a null id never matches. For example, search "100" with apiId
                // "100" sets local bit 0x80, while any other case sets 0x40.
                isCurrentRoute = busRouteApiId != null && busRouteApiId == searchText
                if ((dirtyFlags and 0x36L) != 0L) {
                    if (isCurrentRoute) {
                        dirtyFlags = dirtyFlags or 0x80L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                }
            } else {
                isCurrentRoute = false
            }
        } else {
            isCurrentRoute = false
            busType = 0
            section0Visibility = 0
            busRouteName = null
            subName = null
        }
        var nextDirctionName: String? = null
        var busTypeColor: String? = null
        if ((dirtyFlags and 0x3cL) != 0L) {
            if ((dirtyFlags and 0x2cL) != 0L) {
                if (busRouteItem != null) {
                    nextDirctionName = busRouteItem.getNextDirctionName(data)
                }
                val bus: BusData? = data?.bus()
                if (bus != null) {
                    busTypeColor = bus.getBusTypeColor(busType)
                }
            }
        }
        var favoriteImg: Drawable? = null
        if ((dirtyFlags and 0x38L) != 0L) {
            if (favoriteAndHistoryItem != null) {
                favoriteAndHistoryItem.getFavoriteImg(data, favoriteAndHistoryItem)
                favoriteImg = favoriteAndHistoryItem.getFavoriteImg(data, favoriteAndHistoryItem)
            }
        }
        var isCurrentStop = 0
        // Reached only when 0x80 was set, meaning the route matched. A missing item or stop counts
        // as order 0; routeOrder 3 with stopOrder 3 gives isCurrentStop 1.
        if ((dirtyFlags and 0x80L) != 0L) {
            val routeOrder = if (busRouteItem != null) busRouteItem.routeOrder else 0
            val stopOrder = favoriteAndHistoryItem?.busStopItem?.stopOrder ?: 0
            if (stopOrder == routeOrder) {
                isCurrentStop = 1
            }
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            // Searched means both the route id and the stop order match. The result overwrites
            // isCurrentStop and picks the fff9ec bottom border for a match or the dee2e9 one
            // otherwise.
            if (isCurrentRoute && isCurrentStop != 0) {
                isSearched = 1
            }
            isCurrentStop = isSearched
            if ((dirtyFlags and 0x36L) != 0L) {
                dirtyFlags = if (isCurrentStop != 0) (dirtyFlags or 512L) else (dirtyFlags or 256L)
            }
            drawableFromRoot = AppCompatResources.getDrawable(
                rootLayout.context, if (isCurrentStop != 0) R.drawable.bs_border_bottom_fff9ec else R.drawable.bs_border_bottom_dee2e9
            )
        }
        // The included binding receives data only when data changed or everything was invalidated.
        if ((dirtyFlags and 0x28L) != 0L) {
            busRouteBinding.setData(data)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            busRouteBinding.setBusRoute(busRouteItem)
            rootLayout.visibility = section0Visibility
            TextViewBindingAdapter.setText(busRouteNameView, busRouteName)
            TextViewBindingAdapter.setText(subNameView, subName)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            ViewBindingAdapter.setBackground(button, favoriteImg)
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            ViewBindingAdapter.setBackground(rootLayout, drawableFromRoot)
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            // Text color and next direction both depend on the item and on data, hence the 0x2c
            // mask.
            busRouteNameView.setTextColor(Color.parseColor(busTypeColor))
            TextViewBindingAdapter.setText(nextDirectionView, nextDirctionName)
        }
        // Runs the included binding's own pending work after the values above were pushed into it.
        executeBindingsOn(busRouteBinding)
    }

    /**
     * Pending if this row has unprocessed bits or the included arrival binding still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (busRouteBinding.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    /**
     * Assigns 0x20 rather than ORing it. Every mask in executeBindings includes 0x20, so this one
     * bit selects all of them; the included binding is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        busRouteBinding.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        // Only local field 0, the included binding, is observed; fieldId 0 means all of its
        // properties changed, which sets bit 0x1.
        if (localFieldId != 0) {
            return false
        }
        `object` as BusRouteBinding4
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwards the owner so the included binding observes the same lifecycle as this row.
        busRouteBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Routes generic variable ids to the typed setters: 10 is text, 52 busRouteItem, 16 data and
     * 22 favoriteAndHistoryItem. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            setText(`object` as String?)
        } else if (52 == variableId) {
            setBusRouteItem(`object` as BusRouteItem?)
        } else if (16 == variableId) {
            setData(`object` as Data?)
        } else if (22 != variableId) {
            variableSet = false
        } else {
            setFavoriteAndHistoryItem(`object` as FavoriteAndHistoryItem?)
        }
        return variableSet
    }

    companion object {
        /**
         * Layout slot 6 includes detail_stop_arrival_item, whose binding lands in slot 7 and
         * becomes busRouteBinding.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(11)

        private val VIEW_IDS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                6,
                arrayOf("detail_stop_arrival_item"),
                intArrayOf(7),
                intArrayOf(R.layout.detail_stop_arrival_item)
            )
            // Views with ids but no binding expressions, mapped to slots 8 to 10 so mapBindings
            // can place them.
            VIEW_IDS.put(R.id.rowProgress, 8)
            VIEW_IDS.put(R.id.linearLayout2, 9)
            VIEW_IDS.put(R.id.nameLayout, 10)
        }
    }
}

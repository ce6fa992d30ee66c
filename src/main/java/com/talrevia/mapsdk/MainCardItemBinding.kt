/*
 * Binds a saved bus route or bus stop card to its views. Three setters store the favorite item,
 * the data and the view model, set a dirty bit (0x1, 0x2 or 0x4), and request a rebind.
 * invalidateAll sets 0x8 instead. executeBindings then reads the bits, takes its values from the
 * first pair in the favorite item's list, and writes only the groups of views whose inputs
 * changed. While it runs, it ORs higher bits into its local copy of the flags to decide which
 * later branches to evaluate. mDirtyFlags is the only shared state, and every read or write of it
 * happens under synchronized(this).
 */
package com.talrevia.mapsdk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.data.item.getAdditionalTypeDrawable
import galtaren.smarterbus.ui.util.BindingAdapters

/**
 * The five views handed to the base class come from slots 23, 12, 17, 22 and 4 of the array filled
 * by mapBindings, so those slot numbers must stay in step with the layout and with idToIndexMap.
 */
class MainCardItemBinding private constructor(component: androidx.databinding.DataBindingComponent?, view: android.view.View, bindings: Array<Any?>) : BaseMainCardItemBinding(component, view, bindings[23] as android.widget.ImageView, bindings[12] as android.widget.ImageView, bindings[17] as android.widget.ImageView, bindings[22] as android.widget.ImageView, bindings[4] as android.widget.TextView) {
    /**
     * Starts with every bit set, so a binding counts as pending from the moment it exists; the
     * init block's invalidateAll then replaces the value with exactly 0x8.
     */
    var mDirtyFlags: Long = -1
    val cardLayout: android.widget.RelativeLayout = bindings[0] as android.widget.RelativeLayout
    val busIconView: android.widget.ImageView = bindings[1] as android.widget.ImageView
    val arrive1StationCardText: android.widget.TextView = bindings[10] as android.widget.TextView
    val arrive1SeatText: android.widget.TextView = bindings[11] as android.widget.TextView
    val arrive2Layout: android.widget.LinearLayout = bindings[13] as android.widget.LinearLayout
    val arrive2TimeText: android.widget.TextView = bindings[14] as android.widget.TextView
    val arrive2StationCardText: android.widget.TextView = bindings[15] as android.widget.TextView
    val arrive2SeatText: android.widget.TextView = bindings[16] as android.widget.TextView
    val loadingLayout: android.widget.LinearLayout = bindings[18] as android.widget.LinearLayout
    val networkErrorLayout: android.widget.LinearLayout = bindings[19] as android.widget.LinearLayout
    val busStopImageView: android.widget.ImageView = bindings[2] as android.widget.ImageView
    val favoriteColorView: android.view.View = bindings[20] as android.view.View
    val busNameText: android.widget.TextView = bindings[3] as android.widget.TextView
    val arriveNoLayout: FrameLayout = bindings[5] as FrameLayout
    val arriveNoText: android.widget.TextView = bindings[6] as android.widget.TextView
    val arriveVisibleLayout: android.widget.LinearLayout = bindings[7] as android.widget.LinearLayout
    val arrive1Layout: android.widget.LinearLayout = bindings[8] as android.widget.LinearLayout
    val arrive1TimeText: android.widget.TextView = bindings[9] as android.widget.TextView

    /**
     * Every bound view's tag is cleared before setRootTag runs, so the tag that setRootTag writes
     * on the root is not wiped afterwards; invalidateAll comes last so the first pass writes every
     * view group.
     */
    init {
        arrive1TypeIcon.tag = null
        cardLayout.tag = null
        busIconView.tag = null
        arrive1StationCardText.tag = null
        arrive1SeatText.tag = null
        arrive2Layout.tag = null
        arrive2TimeText.tag = null
        arrive2StationCardText.tag = null
        arrive2SeatText.tag = null
        loadingLayout.tag = null
        networkErrorLayout.tag = null
        busStopImageView.tag = null
        favoriteColorView.tag = null
        busNameText.tag = null
        arriveNoLayout.tag = null
        arriveNoText.tag = null
        arriveVisibleLayout.tag = null
        arrive1Layout.tag = null
        arrive1TimeText.tag = null
        arrive2TypeIcon.tag = null
        subnameText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills an array of 24 slots; idToIndexMap places the three views found only by id
     * at slots 21 to 23, and the remaining indexes match the casts in the primary constructor.
     */
    constructor(view: android.view.View, component: androidx.databinding.DataBindingComponent?) : this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 24, null, idToIndexMap))

    /**
     * Nothing is written to views here; the value is only applied when executeBindings runs after
     * requestRebind, and property id 16 matches the id that setVariable routes to this setter.
     */
    override fun setData(data: galtaren.smarterbus.data.Data?) {
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setFavoriteItem(favoriteItem: galtaren.smarterbus.data.FavoriteItem?) {
        this.favoriteItem = favoriteItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared inside the lock, so a setter called during this pass sets a
     * fresh bit and triggers a new pass instead of having its change lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val favoriteItem = this.favoriteItem
        val data = this.data
        val viewModel = this.viewModel
        var arrive1TimeTextSize = 0.0f
        var first: WorkFavoriteItem? = null
        var second: FavoriteAndHistoryItem? = null
        var maxLine = 0
        var arrive1SeatVisible = 0
        var arrive2SeatVisible = 0
        var arrive1TypeDrawable: Drawable? = null
        var arriveNoShown = false
        var arrive2TypeDrawable: Drawable? = null
        var arrive2Visible = 0
        var isBusStop = false
        var arrive1StationCardShort: String? = null
        var arrive2Time: String? = null
        var mainMargin = 0.0f
        var arrive2Seat: String? = null
        var favoriteColor: Drawable? = null
        var busTypeColor = 0
        var networkErrorVisibility = 0
        var arrive1Time: String? = null
        var arriveNoVisible = 0
        var busStopImageVisibility = 0
        var arrive2StationCardShort: String? = null
        var arrive1Seat: String? = null
        var busIconImg: Drawable? = null
        var loadingVisible = 0
        var arrive1Visible = 0
        var arriveVisible = 0
        // 0xb is favoriteItem (0x1), data (0x2) or full invalidation (0x8), which are the inputs
        // the pair-derived values depend on.
        if ((dirtyFlags and 0xbL) != 0L) {
            val itemList = favoriteItem?.itemList
            // getFromList returns null for a null list or an out-of-range index, so an empty item
            // list leaves first and second null and the views get zero or null values.
            val firstPair = if (itemList != null) ViewDataBinding.getFromList(itemList, 0) else null
            if (firstPair != null) {
                first = firstPair.first
                second = firstPair.second
            }
            // 0x9 leaves out the data bit, so these values, which do not read data, are only
            // re-read when the favorite item changes or everything is invalidated.
            val favoriteItemDirty = dirtyFlags and 0x9L
            if (favoriteItemDirty != 0L) {
                var type = 0
                if (first != null) {
                    busStopImageVisibility = first.busStopImageVisibility
                    type = first.type
                    maxLine = first.maxLine
                }
                var busRouteItem: BusRouteItem? = null
                if (second != null) {
                    arriveVisible = second.arriveVisible
                    busRouteItem = second.busRouteItem
                    loadingVisible = second.loadingVisible
                }
                // A type of 1 marks a bus stop; bit 0x200000 later selects the stop name and
                // 0x100000 selects the route name for busNameText.
                isBusStop = type == 1
                if (favoriteItemDirty != 0L) {
                    if (isBusStop) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                // Arrivals 0 and 1 are read by index; with fewer than two entries the missing one
                // is null, and getAdditionalTypeDrawable is still called on that null receiver.
                var arriveInfo: ArrayList<ArriveItem>? = null
                if (busRouteItem != null) {
                    arrive1Visible = busRouteItem.arrive1Visible
                    arriveInfo = busRouteItem.arriveInfo
                    arrive1SeatVisible = busRouteItem.arrive1SeatVisible
                    arrive2StationCardShort = busRouteItem.arrive2StationCardShort
                    arrive1Seat = busRouteItem.arrive1Seat
                    arrive1StationCardShort = busRouteItem.arrive1StationCardShort
                    arrive2Time = busRouteItem.arrive2Time
                    arrive1Time = busRouteItem.arrive1Time
                    arrive2Seat = busRouteItem.arrive2Seat
                    arrive2Visible = busRouteItem.arrive2Visible
                    arrive2SeatVisible = busRouteItem.arrive2SeatVisible
                }
                var firstArrive: ArriveItem? = null
                var secondArrive: ArriveItem? = null
                if (arriveInfo != null) {
                    firstArrive = ViewDataBinding.getFromList(arriveInfo, 0)
                    secondArrive = ViewDataBinding.getFromList(arriveInfo, 1)
                }
                arrive1TypeDrawable = firstArrive.getAdditionalTypeDrawable(root.context)
                arrive2TypeDrawable = secondArrive.getAdditionalTypeDrawable(root.context)
            }
            // These getters take data as an argument, which is why they sit outside the 0x9 block
            // and are recomputed whenever data alone changes.
            if (first != null) {
                mainMargin = first.getMainMargin(data)
                networkErrorVisibility = first.networkErrorVisibility(data)
                favoriteColor = first.getFavoriteColor(data)
                busTypeColor = first.getBusTypeColor(data)
                busIconImg = first.getBusIconImg(data)
            }
            if (second != null) {
                arriveNoVisible = second.getArriveNoVisible(data)
            }
            // A visibility of 0 equals View.VISIBLE; when the no-arrival text is hidden, bit
            // 0x400000 tells the code below to fall back to the arrival layout's own visibility.
            arriveNoShown = arriveNoVisible == 0
            if ((dirtyFlags and 0xbL) != 0L) {
                if (arriveNoShown) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
        }
        // 0xc is viewModel (0x4) or full invalidation (0x8); every size below depends only on the
        // view model's useLargeText flag.
        val viewModelDirty = dirtyFlags and 0xcL
        var arrive2TimeTextSize = 0.0f
        var arrive1SeatTextSize = 0.0f
        var arrive2StationCardTextSize = 0.0f
        var arrive2SeatTextSize = 0.0f
        var subnameTextSize = 0.0f
        var arrive1StationCardTextSize = 0.0f
        var cardHeight = 0.0f
        if (viewModelDirty != 0L) {
            // A null view model, or one returning null for the key, counts as false, so the normal
            // dimensions are used.
            val useLargeText = viewModel?.getBoolean("useLargeText") ?: false
            if (viewModelDirty != 0L) {
                dirtyFlags = dirtyFlags or if (useLargeText) 671785600L else 335892800L
            }
            // Each size is read through the resources of the view it will be applied to, and
            // getDimension converts the dimension into pixels for the current display.
            arrive1TimeTextSize = if (useLargeText) {
                arrive1TimeText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive1TimeText.resources.getDimension(R.dimen.main_card_arrive)
            }
            arrive2StationCardTextSize = if (useLargeText) {
                arrive2StationCardText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive2StationCardText.resources.getDimension(R.dimen.main_card_arrive)
            }
            arrive2SeatTextSize = if (useLargeText) {
                arrive2SeatText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive2SeatText.resources.getDimension(R.dimen.main_card_arrive)
            }
            cardHeight = if (useLargeText) {
                cardLayout.resources.getDimension(R.dimen.main_card_height_large)
            } else {
                cardLayout.resources.getDimension(R.dimen.main_card_height_normal)
            }
            subnameTextSize = if (useLargeText) {
                subnameText.resources.getDimension(R.dimen.main_card_subname_large)
            } else {
                subnameText.resources.getDimension(R.dimen.main_card_subname)
            }
            arrive1StationCardTextSize = if (useLargeText) {
                arrive1StationCardText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive1StationCardText.resources.getDimension(R.dimen.main_card_arrive)
            }
            arrive1SeatTextSize = if (useLargeText) {
                arrive1SeatText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive1SeatText.resources.getDimension(R.dimen.main_card_arrive)
            }
            arrive2TimeTextSize = if (useLargeText) {
                arrive2TimeText.resources.getDimension(R.dimen.main_card_arrive_large)
            } else {
                arrive2TimeText.resources.getDimension(R.dimen.main_card_arrive)
            }
        }
        // Only one of the two names is read, the one whose bit was set from isBusStop; the other
        // stays null.
        var busRouteName: String? = null
        if ((dirtyFlags and 0x100000L) != 0L) {
            busRouteName = first?.busRouteItem?.busRouteName
        }
        var name: String? = null
        if ((dirtyFlags and 0x200000L) != 0L) {
            name = first?.busStopItem?.name
        }
        // The checks from here down form a chain: arrivals shown, else loading shown, else network
        // error shown. A true result at any step makes every later step true. For example, a
        // no-arrival visibility of 0 forces arriveShown, then loadingShown, then contentShown to
        // true, and arriveNoLayout becomes VISIBLE.
        var arriveShown = false
        if ((dirtyFlags and 0x400000L) != 0L) {
            if (second != null) {
                arriveVisible = second.arriveVisible
            }
            arriveShown = arriveVisible == 0
        }
        // When the favorite item is not dirty, busName stays null, but it is then never written,
        // because its setText call sits inside the 0x9 block.
        val busName: String? = if ((dirtyFlags and 0x9L) != 0L) {
            if (isBusStop) name else busRouteName
        } else {
            null
        }
        val arriveDirty = dirtyFlags and 0xbL
        // Without the 0xb bits, arriveShown is reset to false so that the chain below cannot act
        // on a value left over from the 0x400000 branch.
        if (arriveDirty != 0L) {
            if (arriveNoShown) {
                arriveShown = true
            }
            if (arriveDirty != 0L) {
                if (arriveShown) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
        } else {
            arriveShown = false
        }
        var loadingShown = false
        // Bit 0x10 is set only when nothing earlier in the chain was visible, so loadingVisible is
        // consulted only then.
        if ((dirtyFlags and 0x10L) != 0L) {
            if (second != null) {
                loadingVisible = second.loadingVisible
            }
            loadingShown = loadingVisible == 0
        }
        val loadingDirty = dirtyFlags and 0xbL
        if (loadingDirty != 0L) {
            if (arriveShown) {
                loadingShown = true
            }
            if (loadingDirty != 0L) {
                if (loadingShown) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
        } else {
            loadingShown = false
        }
        // The network error state only counts when bit 0x400 shows that loading was not visible.
        // For example, with arrival, no-arrival and loading all at 8 (View.GONE) and
        // networkErrorVisibility 0, contentShown becomes true.
        var contentShown = (dirtyFlags and 0x400L) != 0L && networkErrorVisibility == 0
        val contentDirty = dirtyFlags and 0xbL
        var arriveNoContainerVisibility = 0
        if (contentDirty != 0L) {
            if (loadingShown) {
                contentShown = true
            }
            if (contentDirty != 0L) {
                dirtyFlags = dirtyFlags or if (contentShown) 33554432L else 16777216L
            }
            // View.GONE is used when no-arrival, arrivals, loading and network error are all
            // hidden.
            arriveNoContainerVisibility = if (contentShown) View.VISIBLE else View.GONE
        }
        // Views fed only by the favorite item are written here, under 0x1 or 0x8.
        if ((dirtyFlags and 0x9L) != 0L) {
            ViewBindingAdapter.setBackground(arrive1TypeIcon, arrive1TypeDrawable)
            TextViewBindingAdapter.setText(arrive1StationCardText, arrive1StationCardShort)
            arrive1SeatText.visibility = arrive1SeatVisible
            val seatView = arrive1SeatText
            // A null seat string becomes empty, and the length check below then skips the span
            // entirely.
            val seat = arrive1Seat.orEmpty()
            val builder = SpannableStringBuilder(seat)
            // Colour the part of the seat text that follows its prefix
            var spanStart = 4
            if (seat.length > 4) {
                if (seat.contains("\uc800\uc0c1")) {
                    spanStart = 7
                }
                // When the marker moves the start to 7 but the text is only 5 to 7 characters
                // long, the span would be empty, so it is skipped.
                if (spanStart < seat.length) {
                    val context: Context? = seatView.context
                    // The colour comes from the first substring that matches, tested in this
                    // order; when no context is available, a fixed parsed colour is used instead
                    // of the resource.
                    val color = if (context != null) {
                        if (seat.contains("\uc11d")) {
                            ContextCompat.getColor(context, R.color.bs_bus_red)
                        } else if (seat.contains("\ubcf4\ud1b5")) {
                            ContextCompat.getColor(context, R.color.bs_bus_blue)
                        } else if (seat.contains("\uc5ec\uc720")) {
                            ContextCompat.getColor(context, R.color.seat_available)
                        } else if (seat.contains("\ud63c\uc7a1")) {
                            ContextCompat.getColor(context, R.color.seat_crowded)
                        } else {
                            ContextCompat.getColor(context, R.color.bs_gray_8d9cb7)
                        }
                    } else {
                        Color.parseColor("#8d9cb7")
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE: the colour does not extend to text inserted at
                    // either end.
                    builder.setSpan(ForegroundColorSpan(color), spanStart, seat.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            seatView.text = builder
            // setSeatTextColor runs on the same view after the spanned text has been assigned, and
            // the second seat view gets the same call without a span.
            BindingAdapters.setSeatTextColor(arrive1SeatText, arrive1Seat)
            arrive2Layout.visibility = arrive2Visible
            TextViewBindingAdapter.setText(arrive2TimeText, arrive2Time)
            TextViewBindingAdapter.setText(arrive2StationCardText, arrive2StationCardShort)
            TextViewBindingAdapter.setText(arrive2SeatText, arrive2Seat)
            arrive2SeatText.visibility = arrive2SeatVisible
            BindingAdapters.setSeatTextColor(arrive2SeatText, arrive2Seat)
            loadingLayout.visibility = loadingVisible
            busStopImageView.visibility = busStopImageVisibility
            busNameText.maxLines = maxLine
            TextViewBindingAdapter.setText(busNameText, busName)
            arriveVisibleLayout.visibility = arriveVisible
            arrive1Layout.visibility = arrive1Visible
            TextViewBindingAdapter.setText(arrive1TimeText, arrive1Time)
            ViewBindingAdapter.setBackground(arrive2TypeIcon, arrive2TypeDrawable)
        }
        // Reassigning the same LayoutParams object is what makes the new height take effect; toInt
        // truncates, so 72.6 pixels becomes 72.
        if ((dirtyFlags and 0xcL) != 0L) {
            val layoutParams = cardLayout.layoutParams
            layoutParams.height = cardHeight.toInt()
            cardLayout.layoutParams = layoutParams
            TextViewBindingAdapter.setTextSize(arrive1StationCardText, arrive1StationCardTextSize)
            TextViewBindingAdapter.setTextSize(arrive1SeatText, arrive1SeatTextSize)
            TextViewBindingAdapter.setTextSize(arrive2TimeText, arrive2TimeTextSize)
            TextViewBindingAdapter.setTextSize(arrive2StationCardText, arrive2StationCardTextSize)
            TextViewBindingAdapter.setTextSize(arrive2SeatText, arrive2SeatTextSize)
            TextViewBindingAdapter.setTextSize(arrive1TimeText, arrive1TimeTextSize)
            TextViewBindingAdapter.setTextSize(subnameText, subnameTextSize)
        }
        // Values derived from data are written under any 0xb bit, because they change with either
        // the favorite item or the data.
        if ((dirtyFlags and 0xbL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(busIconView, busIconImg)
            networkErrorLayout.visibility = networkErrorVisibility
            ViewBindingAdapter.setBackground(favoriteColorView, favoriteColor)
            ViewBindingAdapter.setPaddingEnd(busNameText, mainMargin)
            busNameText.setTextColor(busTypeColor)
            // GONE only when arrivals, no-arrival text, loading and network error are all not
            // visible; otherwise the container stays VISIBLE.
            arriveNoLayout.visibility = arriveNoContainerVisibility
            arriveNoText.visibility = arriveNoVisible
        }
        // Bit 0x8 is set only by invalidateAll, so the arrival time colours are applied once per
        // full invalidation and not on each setter call.
        if ((dirtyFlags and 0x8L) != 0L) {
            BindingAdapters.setBusArrivalTextColor(arrive2TimeText)
            BindingAdapters.setBusArrivalTextColor(arrive1TimeText)
        }
    }

    /**
     * Any bit counts as pending, including the initial -1 and the 0x8 set by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns 0x8 instead of ORing it, discarding other bits; 0x8 lies inside 0x9, 0xb and 0xc, so
     * every view group is written on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        super.requestRebind()
    }

    /**
     * The ids 24, 16 and 72 match the notifyPropertyChanged ids in the setters; any other id
     * returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            24 -> {
                setFavoriteItem(variable as galtaren.smarterbus.data.FavoriteItem?)
            }
            16 -> {
                setData(variable as galtaren.smarterbus.data.Data?)
            }
            72 -> {
                setViewModel(variable as MiniViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Returning false means no field change ever marks this binding dirty; only the three setters
     * and invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Bit 0x4 drives only the text sizes and the card height, in the 0xc block.
     */
    override fun setViewModel(viewModel: MiniViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    /**
     * The three ids listed here take slots 21 to 23 of the binding array; slots 23 and 22 are also
     * passed to the base constructor as its first and fourth views.
     */
    companion object {
        @JvmField
        val idToIndexMap: SparseIntArray

        init {
            val props = SparseIntArray()
            props.put(R.id.linearlayout1, 21)
            props.put(R.id.settingIv, 22)
            props.put(R.id.alarmIv, 23)
            idToIndexMap = props
        }
    }
}

/*
 * Binds one bike-station list row: five setters store the station, view model, favorite flag,
 * distance and selected bus stop, and each one marks a dirty bit and schedules a rebind.
 * executeBindings takes and clears those bits under the object lock. It derives texts and
 * visibility only for the groups whose inputs changed, adding internal bits that choose which
 * conditional strings to build, and then writes the results into the views. Three click listeners
 * created in init go through _internalCallbackOnClick to the view model by event name, reading the
 * current station at click time.
 */
package com.talrevia.mapsdk

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talsalio.mini.MiniViewModel
import java.util.Calendar
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.BikeBrand
import galtaren.smarterbus.data.nearbysearch.BikeStation
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.utils.meterToKilometer

/**
 * Receives the views already located by ViewDataBinding.mapBindings; the TextViews at indices 1
 * and 2 go to the base class and init takes the rest.
 */
class BikeStationItemBindingImpl private constructor(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BusStopBikeBinding(bindingComponent, root, bindings[1] as TextView, bindings[2] as TextView),
    OnClickListener.Listener {
    // Dirty bits: 0x1 station, 0x2 view model, 0x4 favorite, 0x8 distance, 0x10 bus stop, 0x20 everything;
    // the higher bits mark which conditional expressions have to be evaluated.
    var dirtyFlags: Long = -1L

    /**
     * Row views taken from fixed indices of the bindings array in init, each with its tag cleared
     * there.
     */
    val basicFareLayout: android.widget.LinearLayout
    val basicFareText: android.widget.TextView
    val usageFareLayout: android.widget.LinearLayout
    val usageFareText: android.widget.TextView
    val messageText: android.widget.TextView
    val openAppText: android.widget.TextView
    val distanceText: android.widget.TextView
    val stopDistanceText: android.widget.TextView
    val iconImage: android.widget.ImageView
    val countText: android.widget.TextView
    val divider: android.view.View
    val emptyRackText: android.widget.TextView
    val infoLinkButton: android.widget.TextView
    /**
     * Click listeners numbered 1 to 3; the number is the sourceId that _internalCallbackOnClick
     * switches on.
     */
    val mCallback2: OnClickListener?
    val mCallback3: OnClickListener?
    val mCallback1: OnClickListener?

    override fun setBusStopItem(busStopItem: BusStopItem?) {
        // Each setter keeps the same order: store the value, set its dirty bit under the lock so
        // executeBindings sees it, notify observers with the property id that setVariable maps
        // back to this setter, then schedule a rebind.
        this.busStopItem = busStopItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Bit 0x1 joins 0x20 in the 0x21 mask, which drives every station-derived text and visibility
     * and the bike count branch.
     */
    override fun setBikeStation(bikeStation: BikeStation?) {
        this.bikeStation = bikeStation
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Bit 0x4 is part of the 0x2c mask, so a favorite change recomputes the visibility of the
     * distance texts and the walk-path icon.
     */
    override fun setFavorite(favorite: Boolean?) {
        this.favorite = favorite
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    /**
     * Bit 0x8 lies in both the 0x2c and 0x28 masks, so a new distance refreshes the distance text
     * and the visibility rules that compare it against 0 and 2000.
     */
    override fun setDistance(distance: Double?) {
        this.distance = distance
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Bit 0x2 is in no mask tested by executeBindings; the view model is read only when a click
     * arrives.
     */
    override fun setViewModel(viewModel: MiniViewModel?) {
        this.miniViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    /**
     * True while any dirty bit is still set, including the all-ones starting value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x20, which every mask in executeBindings includes, so the next pass
     * rebuilds every view and also attaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Returns false for every field, so no observable field change marks this binding dirty;
     * updates come only through the setters.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = false

    /**
     * Maps a variable id to its typed setter and returns true; an unknown id returns false and
     * changes no state. A value of the wrong type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (7 == variableId) {
            setBikeStation(value as BikeStation?)
        } else if (76 == variableId) {
            setViewModel(value as MiniViewModel?)
        } else if (61 == variableId) {
            setFavorite(value as Boolean?)
        } else if (19 == variableId) {
            setDistance(value as Double?)
        } else if (57 == variableId) {
            setBusStopItem(value as BusStopItem?)
        } else {
            return false
        }
        return true
    }

    /**
     * Runs in stages: station values (mask 0x21), favorite (0x2c), distance text (0x28) and bus
     * stop (0x30) each add internal bits, and later stages read those bits to choose branches, so
     * the stages must stay in this order. Views are written only for groups whose mask matched.
     */
    override fun executeBindings() {
        // Copy and clear the dirty bits in one locked step; a setter that runs during this pass
        // sets new bits that survive for the next pass instead of being lost.
        var flags: Long = 0L
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // Read each input once so the whole pass works from one consistent set of values.
        val bikeStation = this.bikeStation
        val favorite = this.favorite
        val distance = this.distance
        val busStopItem = this.busStopItem
        val stationDirty = flags and 0x21L
        val emptyRackMessage: String?
        val hasEmptyRackCount: Boolean
        val usageFareMessage: String?
        val openAppMessage: String?
        val basicFareMessage: String?
        val hasUsagePrice: Boolean
        val hasWebsite: Boolean
        val hasBasicPrice: Boolean
        val brand: String?
        val hasAosUrl: Boolean
        val name: String?
        val isCustom: Boolean
        if (stationDirty != 0L) {
            val emptyRackCount: Int?
            val brandDetail: BikeBrand?
            if (bikeStation != null) {
                brand = bikeStation.brand
                emptyRackCount = bikeStation.emptyRackCount
                brandDetail = bikeStation.brandDetail
                name = bikeStation.name
            } else {
                brand = null
                emptyRackCount = null
                brandDetail = null
                name = null
            }
            // safeUnbox turns a null count into 0, so a station without an empty-rack count still
            // counts as having one.
            val emptyRackCountValue = ViewDataBinding.safeUnbox(emptyRackCount)
            // The boxed count is formatted, not the unboxed one, so a null count reaches the
            // format as null.
            emptyRackMessage = String.format(
                emptyRackText.resources.getString(R.string.near_search_bike_count_empty_rack),
                emptyRackCount
            )
            val usagePrice: String?
            val custom: Boolean?
            val brandName: String?
            val website: String?
            val basicPrice: String?
            val aosUrl: String?
            if (brandDetail != null) {
                usagePrice = brandDetail.usagePrice
                custom = brandDetail.isCustom
                brandName = brandDetail.name
                website = brandDetail.website
                basicPrice = brandDetail.basicPrice
                aosUrl = brandDetail.aosUrl
            } else {
                usagePrice = null
                custom = null
                brandName = null
                aosUrl = null
                website = null
                basicPrice = null
            }
            // Example: a count of 3 or null gives true; a count of -1 gives false and later hides
            // the empty-rack divider and text.
            hasEmptyRackCount = emptyRackCountValue >= 0
            usageFareMessage = String.format(
                usageFareText.resources.getString(R.string.near_search_bike_usage_fare),
                usagePrice
            )
            isCustom = ViewDataBinding.safeUnbox(custom)
            openAppMessage = String.format(
                openAppText.resources.getString(R.string.near_search_open_app),
                brandName
            )
            basicFareMessage = String.format(
                basicFareText.resources.getString(R.string.near_search_bike_fare),
                basicPrice
            )
            // 0x8000 records a non-negative or null count and later allows the empty-rack views;
            // 0x4000 records the opposite.
            if (stationDirty != 0L) {
                flags = if (hasEmptyRackCount) {
                    flags or 0x8000L
                } else {
                    flags or 0x4000L
                }
            }
            if ((flags and 0x21L) != 0L) {
                // Custom brands set 0x20000 and 0x80000, so only the amount text is built; other
                // brands set 0x10000 and 0x40000, which build the available-count text and the
                // dated update message.
                flags = flags or if (isCustom) 655360L else 327680L
            }
            // Only an empty string counts as missing: a null price, website or URL leaves the
            // matching has-flag true, so that view stays visible.
            val usagePriceEmpty = if (usagePrice != null) usagePrice.isEmpty() else false
            val websiteEmpty = if (website != null) website.isEmpty() else false
            val basicPriceEmpty = if (basicPrice != null) basicPrice.isEmpty() else false
            val aosUrlEmpty = if (aosUrl != null) aosUrl.isEmpty() else false
            hasUsagePrice = !usagePriceEmpty
            hasWebsite = !websiteEmpty
            hasBasicPrice = !basicPriceEmpty
            hasAosUrl = !aosUrlEmpty
        } else {
            basicFareMessage = null
            emptyRackMessage = null
            usageFareMessage = null
            openAppMessage = null
            brand = null
            name = null
            hasUsagePrice = false
            isCustom = false
            hasWebsite = false
            hasBasicPrice = false
            hasEmptyRackCount = false
            hasAosUrl = false
        }
        // Example: favorite true sets 0x2080, which enables the walk-path and distance checks;
        // false or null sets 0x1040, and those views end up hidden.
        val favoriteDirty = flags and 0x2cL
        val isFavorite: Boolean
        if (favoriteDirty != 0L) {
            isFavorite = ViewDataBinding.safeUnbox(favorite)
            if (favoriteDirty != 0L) {
                flags = if (isFavorite) {
                    flags or 0x2080L
                } else {
                    flags or 0x1040L
                }
            }
        } else {
            isFavorite = false
        }
        // A null distance is unboxed to 0.0 before meterToKilometer is applied.
        val distanceMessage: String? = if ((flags and 0x28L) != 0L) {
            ViewDataBinding.safeUnbox(distance).meterToKilometer()
        } else {
            null
        }
        // Picks the stop-name text (0x100) when a bus stop is set, otherwise 0x200 and the
        // current-location text further down.
        val busStopDirty = flags and 0x30L
        val noBusStop: Boolean
        if (busStopDirty != 0L) {
            noBusStop = busStopItem == null
            if (busStopDirty != 0L) {
                flags = if (noBusStop) {
                    flags or 0x200L
                } else {
                    flags or 0x100L
                }
            }
        } else {
            noBusStop = false
        }
        val bikeCount: Int?
        val bikeCountMissing: Boolean
        var updateMessage: String?
        if ((flags and 0x70000L) != 0L) {
            // Custom and non-custom station flags each include one bit of 0x30000, so every
            // station-dirty pass reads the bike count and records 0x400 or 0x800.
            val countDirty = flags and 0x30000L
            if (countDirty != 0L) {
                bikeCount = if (bikeStation != null) {
                    bikeStation.bikeCount
                } else {
                    null
                }
                // True only when the count is null; the later bikeCount!! is reached only when
                // this is false.
                bikeCountMissing = bikeCount == null
                if (countDirty != 0L) {
                    flags = flags or if (bikeCountMissing) 2048L else 1024L
                }
            } else {
                bikeCount = null
                bikeCountMissing = false
            }
            // Only non-custom stations reach this branch; for custom stations the message is
            // replaced with a fixed string further down.
            if ((flags and 0x40000L) != 0L) {
                val updateDate: Calendar? = if (bikeStation != null) {
                    bikeStation.getUpdateDate()
                } else {
                    null
                }
                var month: Int
                val day: Int
                val hour: Int
                val minute: Int
                // A null update date falls back to zero for every part.
                if (updateDate != null) {
                    month = updateDate.get(Calendar.MONTH)
                    minute = updateDate.get(Calendar.MINUTE)
                    day = updateDate.get(Calendar.DATE)
                    hour = updateDate.get(Calendar.HOUR_OF_DAY)
                } else {
                    minute = 0
                    hour = 0
                    month = 0
                    day = 0
                }
                // Calendar.MONTH counts from 0, so January becomes 1. Example: 9:07 on day 5 of
                // month 0 is formatted as 1, 5, "09", "07".
                month++
                val minuteText = String.format("%02d", minute)
                val hourText = String.format("%02d", hour)
                updateMessage = String.format(
                    messageText.resources.getString(R.string.near_search_bike_message),
                    month,
                    day,
                    hourText,
                    minuteText
                )
            } else {
                updateMessage = null
            }
        } else {
            updateMessage = null
            bikeCount = null
            bikeCountMissing = false
        }
        var showWalkPath: Boolean
        var showDistance: Boolean
        // Example with the favorite flag set: a distance of 1500 shows both the walk-path icon and
        // the distance, 2500 hides only the icon, and a null distance (0.0) shows the icon but
        // hides the distance.
        if ((flags and 0x2080L) != 0L) {
            showWalkPath = if ((0x80L and flags) != 0L) ViewDataBinding.safeUnbox(distance) < 2000 else false
            showDistance = (flags and 0x2000L) != 0L && ViewDataBinding.safeUnbox(distance) > 0.0
        } else {
            showWalkPath = false
            showDistance = false
        }
        var distanceOrigin: String?
        if ((flags and 0x100L) != 0L) {
            // A null stop name is passed to the format unchanged.
            val stopName = if (busStopItem != null) busStopItem.name else null
            distanceOrigin = String.format(
                stopDistanceText.resources.getString(R.string.near_search_distance_from_selected_stop),
                stopName
            )
        } else {
            distanceOrigin = null
        }
        // Empty-rack views show only for non-custom brands whose count was non-negative or null.
        var showEmptyRack = if ((flags and 0x8000L) != 0L) {
            !isCustom
        } else {
            false
        }
        // A row that is not a favorite hides both distance texts and the walk-path icon, whatever
        // the distance.
        val favoriteChanged = (flags and 0x2cL) != 0L
        if (favoriteChanged) {
            if (!isFavorite) {
                showWalkPath = false
            }
            if (!isFavorite) {
                showDistance = false
            }
        } else {
            showWalkPath = false
            showDistance = false
        }
        // With no bus stop selected, the origin text switches to the current-location string.
        val busStopChanged = (flags and 0x30L) != 0L
        if (busStopChanged) {
            if (noBusStop) {
                distanceOrigin = stopDistanceText.resources
                    .getString(R.string.near_search_distance_from_current_location)
            }
        } else {
            distanceOrigin = null
        }
        // For custom brands the dated message becomes a fixed string, because 0x40000 was never
        // set for them.
        val stationChanged = (flags and 0x21L) != 0L
        if (stationChanged) {
            if (!hasEmptyRackCount) {
                showEmptyRack = false
            }
            if (isCustom) {
                updateMessage = messageText.resources.getString(R.string.near_search_bike_message_custom)
            }
        } else {
            updateMessage = null
            showEmptyRack = false
        }
        val availableMessage: String?
        val amountMessage: String?
        if ((flags and 0x30000L) != 0L) {
            // bikeCount!! runs only after bikeCount was read and found non-null; a missing count
            // is shown as 0.
            val count: Int = if (bikeCountMissing) {
                0
            } else {
                bikeCount!!
            }
            availableMessage = if ((flags and 0x10000L) != 0L) {
                String.format(
                    countText.resources.getString(R.string.near_search_bike_count_available),
                    count
                )
            } else {
                null
            }
            amountMessage = if ((flags and 0x20000L) != 0L) {
                String.format(
                    countText.resources.getString(R.string.near_search_bike_count_amount),
                    count
                )
            } else {
                null
            }
        } else {
            availableMessage = null
            amountMessage = null
        }
        // Custom brands show the amount text and other brands the available-count text; only the
        // chosen one was built.
        val countMessage = if (stationChanged) {
            if (isCustom) amountMessage else availableMessage
        } else {
            null
        }
        // Station-derived views are written only when the station changed or a full invalidation
        // is pending.
        if (stationChanged) {
            BindingAdapters.setViewVisible(basicFareLayout, hasBasicPrice)
            TextViewBindingAdapter.setText(basicFareText, basicFareMessage)
            BindingAdapters.setViewVisible(usageFareLayout, hasUsagePrice)
            TextViewBindingAdapter.setText(usageFareText, usageFareMessage)
            TextViewBindingAdapter.setText(messageText, updateMessage)
            TextViewBindingAdapter.setText(openAppText, openAppMessage)
            BindingAdapters.setViewVisible(openAppText, hasAosUrl)
            TextViewBindingAdapter.setText(countText, countMessage)
            BindingAdapters.setViewVisible(divider, showEmptyRack)
            TextViewBindingAdapter.setText(emptyRackText, emptyRackMessage)
            BindingAdapters.setViewVisible(emptyRackText, showEmptyRack)
            BindingAdapters.setViewVisible(infoLinkButton, hasWebsite)
            TextViewBindingAdapter.setText(labelTv, name)
            TextViewBindingAdapter.setText(valueTv, brand)
        }
        // Listeners are attached only on a full invalidation; they read the current station and
        // view model at click time, so later changes need no reattachment.
        if ((flags and 0x20L) != 0L) {
            openAppText.setOnClickListener(mCallback3)
            iconImage.setOnClickListener(mCallback1)
            infoLinkButton.setOnClickListener(mCallback2)
        }
        if ((flags and 0x28L) != 0L) {
            TextViewBindingAdapter.setText(distanceText, distanceMessage)
        }
        // Both distance texts share showDistance, and the walk-path icon follows showWalkPath.
        if (favoriteChanged) {
            BindingAdapters.setViewVisible(distanceText, showDistance)
            BindingAdapters.setViewVisible(stopDistanceText, showDistance)
            BindingAdapters.setViewVisible(iconImage, showWalkPath)
        }
        // Writes the selected-stop text or the current-location text chosen above.
        if (busStopChanged) {
            TextViewBindingAdapter.setText(stopDistanceText, distanceOrigin)
        }
    }

    /**
     * Maps the inflated view tree into a 16-slot array and passes it to the primary constructor.
     */
    constructor(view: View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            16,
            null,
            null
        )
    )

    /**
     * Each case forwards to the view model by event name and does nothing unless both the view
     * model and the station are set. Case 1 sends the station location and name; cases 2 and 3
     * send the brand details, which may be null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val bikeStation = this.bikeStation
                val viewModel = miniViewModel
                if ((viewModel != null) && (bikeStation != null)) {
                    viewModel.invokeCallback("walkPath", bikeStation.getLocation(), bikeStation.name)
                }
            }
            2 -> {
                val bikeStation = this.bikeStation
                val viewModel = miniViewModel
                if ((viewModel != null) && (bikeStation != null)) {
                    viewModel.invokeCallback("bikeInfoLink", bikeStation.brandDetail)
                }
            }
            3 -> {
                val bikeStation = this.bikeStation
                val viewModel = miniViewModel
                if ((viewModel != null) && (bikeStation != null)) {
                    viewModel.invokeCallback("bikeAppLink", bikeStation.brandDetail)
                }
            }
        }
    }

    /**
     * Clears the tags of the root and of every bound view, registers the root, and creates the
     * three listeners; the full bind is requested last, once every field is assigned.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        this.basicFareLayout = bindings[10] as LinearLayout
        this.basicFareLayout.tag = null
        this.basicFareText = bindings[11] as TextView
        this.basicFareText.tag = null
        this.usageFareLayout = bindings[12] as LinearLayout
        this.usageFareLayout.tag = null
        this.usageFareText = bindings[13] as TextView
        this.usageFareText.tag = null
        this.messageText = bindings[14] as TextView
        this.messageText.tag = null
        this.openAppText = bindings[15] as TextView
        this.openAppText.tag = null
        this.distanceText = bindings[3] as TextView
        this.distanceText.tag = null
        this.stopDistanceText = bindings[4] as TextView
        this.stopDistanceText.tag = null
        this.iconImage = bindings[5] as ImageView
        this.iconImage.tag = null
        this.countText = bindings[6] as TextView
        this.countText.tag = null
        this.divider = bindings[7] as View
        this.divider.tag = null
        this.emptyRackText = bindings[8] as TextView
        this.emptyRackText.tag = null
        this.infoLinkButton = bindings[9] as TextView
        this.infoLinkButton.tag = null
        labelTv.tag = null
        valueTv.tag = null
        setRootTag(root)
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }
}

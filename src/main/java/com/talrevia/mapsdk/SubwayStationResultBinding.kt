/*
 * Binds a nearby-subway-station card. Six bindable variables plus the contact listener's LiveData
 * feed texts, visibility, click targets, an included place binding and a contact row inflated at
 * bind time. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits, derives extra bits from the flag and bus stop,
 * and updates only the views whose inputs changed. Bit 0x1 marks a LiveData change, 0x2 the
 * listener, 0x4 the view model, 0x8 the flag, 0x10 the items, 0x20 the distance, 0x40 the bus stop
 * and 0x80 a full invalidation.
 */
package com.talrevia.mapsdk

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.widget.SubwayLineIcon
import galtaren.smarterbus.utils.meterToKilometer

/**
 * Mapped slot 1 is handed up as nameText and slot 12 as the RecyclerView. Clicks come back to this
 * class through OnClickListener.Listener.
 */
class SubwayStationResultBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    NearbySubwayStationInfoBinding(bindingComponent, root, 1, bindings[1] as
            TextView?, bindings[12] as RecyclerView?), OnClickListener.Listener {
    /**
     * Starts at -1, so every bit is set until the init block's invalidateAll narrows it to 0x80.
     * Every read and write after construction happens under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    // includes
    val mboundView01: PlaceBinding?
    // views
    val mboundView2: TextView
    val mboundView3: TextView
    val mboundView4: TextView
    val mboundView5: ImageView
    val mboundView6: LinearLayout
    val mboundView7: ImageView
    val mboundView8: LinearLayout

    /**
     * The number given to each OnClickListener is the source id that _internalCallbackOnClick
     * switches on, and it differs from the field name, e.g. mCallback84 carries id 1.
     */
    val mCallback83: OnClickListener?
    val mCallback85: OnClickListener?
    val mCallback84: OnClickListener?
    val mCallback86: OnClickListener?

    companion object {
        // There are thirteen binding slots. Slot 9 is filled by the included
        // nearby_search_departure_arrival_buttons layout inside the root view at slot 0, and slots
        // 10 to 12 are views located by id alone.
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("nearby_search_departure_arrival_buttons"),
                intArrayOf(9),
                intArrayOf(R.layout.nearby_search_departure_arrival_buttons)
            )
            sViewsWithIds.put(R.id.typeName, 10)
            sViewsWithIds.put(R.id.contactLayout, 11)
            sViewsWithIds.put(R.id.subwayLineRv, 12)
        }
    }

    /**
     * mapBindings walks root and fills the 13-slot array that the private constructor reads by
     * index, so slot numbers here and in the init block must agree.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    13,
                    sIncludes,
                    sViewsWithIds
                )
            )


    /**
     * Tags used while mapping are cleared, and the include at slot 9 is registered as a contained
     * binding so it takes part in this binding's lifecycle.
     */
    init {
        val linearLayout0 = bindings[0] as LinearLayout
        linearLayout0.tag = null
        this.mboundView01 = bindings[9] as PlaceBinding?
        this.setContainedBinding(mboundView01)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.tag = null
        this.nameText.tag = null
        this.setRootTag(root)
        // listeners
        mCallback83 = OnClickListener(this, 3)
        mCallback85 = OnClickListener(this, 2)
        mCallback84 = OnClickListener(this, 1)
        mCallback86 = OnClickListener(this, 4)
        // Marks everything dirty, so the first executeBindings attaches all listeners and fills
        // every view.
        invalidateAll()
    }

    /**
     * Replaces any pending bits with 0x80, which every mask in executeBindings includes, and also
     * invalidates the included binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        mboundView01!!.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included binding has pending
     * bindings of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView01!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView01!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
     * executeBindings; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeContactListenerLiveData((`object` as LiveData<*>?), fieldId)
        }
        return false
    }

    /**
     * A change sets bit 0x1, which falls in the 0x93 mask, so the contact index and the contact
     * row are recomputed; returning true reports that a rebind is needed.
     */
    private fun onChangeContactListenerLiveData(contactListenerLiveData: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // any property of the observed LiveData
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Maps generated variable ids to the typed setters; an unknown id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        when (variableId) {
            66 -> setContactListener(variable as SubwayStationContactListener?)
            76 -> setViewModel(variable as MiniViewModel?)
            61 -> setFlag(variable as Boolean?)
            63 -> setItems(variable as List<SubwayStationInfo>?)
            19 -> setDistance(variable as Double?)
            57 -> setBusStop(variable as BusStopItem?)
            else -> return false
        }
        return true
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id, then request a rebind. Setting an equal value still marks it dirty.
     */
    override fun setContactListener(contactListener: SubwayStationContactListener?) {
        this.mContactListener = contactListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MiniViewModel?) {
        super.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    override fun setFlag(flag: Boolean?) {
        super.mFlag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setItems(items: List<SubwayStationInfo>?) {
        super.mItems = items
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    override fun setDistance(distance: Double?) {
        super.mDistance = distance
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setBusStop(busStop: BusStopItem?) {
        super.mBusStop = busStop
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Bits are read and cleared under the lock before any work, so a setter running during this
     * pass leaves fresh bits for the next pass. Fields are copied to locals, so one pass uses one
     * set of values.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Collects dirty flags and clears the dirty flags.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Field references.
        val contactListener = mContactListener
        val viewModel = mViewModel
        val flag = mFlag
        val items = mItems
        val distance = mDistance
        val busStop = mBusStop

        var contactIndex = 0
        var hasMultipleStations = false
        var stationName: String? = null
        var location: DoppelLatLng? = null
        // Mask 0x93 covers the listener, its LiveData, the items and full invalidation.
        // Re-registering here makes a new listener's LiveData the one observed in slot 0.
        if ((dirtyFlags and 0x93L) != 0L) {
            var contactListenerLiveData: LiveData<*>? = null
            if (contactListener != null) {
                contactListenerLiveData = contactListener.getLiveData()
            }
            updateLiveDataRegistration(0, contactListenerLiveData)
            // A missing listener, LiveData or value unboxes to 0, which selects the first contact.
            contactIndex = ViewDataBinding.safeUnbox(contactListenerLiveData?.value as Int?)
            if ((dirtyFlags and 0x90L) != 0L) {
                var size = 0
                var firstItem: SubwayStationInfo? = null
                if (items != null) {
                    size = items.size
                    // getFromList gives null for an empty list, so empty items leave the name and
                    // location null.
                    firstItem = ViewDataBinding.getFromList(items, 0)
                }
                // More than one item shows mboundView7.
                hasMultipleStations = size > 1
                val station = firstItem?.station
                val name = station?.name
                location = station?.getLocation()
                stationName = PhoneFormatter.format(name)
            }
        }

        var flagValue = false
        // Mask 0xa8 covers the flag, the distance or full invalidation. A true flag adds derived
        // bits 0x2200 and a false flag adds 0x1100, but only 0x200 and 0x2000 are read below.
        if ((dirtyFlags and 0xa8L) != 0L) {
            flagValue = ViewDataBinding.safeUnbox(flag)
            if (flagValue) {
                dirtyFlags = dirtyFlags or 0x2200L
            } else {
                dirtyFlags = dirtyFlags or 0x1100L
            }
        }
        // The distance text is formatted only when the distance or everything changed, and a null
        // distance unboxes to 0.0.
        val distanceString =
            if ((dirtyFlags and 0xa0L) != 0L) ViewDataBinding.safeUnbox(distance).meterToKilometer() else null

        // no bus stop selected: distances are measured from the current location
        var fromCurrentLocation = false
        // For a bus-stop change or full invalidation, a null stop adds derived bit 0x800 and a
        // present stop adds 0x400; only 0x400 builds the selected-stop label below.
        if ((dirtyFlags and 0xc0L) != 0L) {
            fromCurrentLocation = busStop == null
            if (fromCurrentLocation) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                dirtyFlags = dirtyFlags or 0x400L
            }
        }

        var showDistance = false
        var showWalkPath = false
        // Reached only with a true flag. At distance 1500 both the distance and the walk-path icon
        // show, at 2500 only the distance shows, and at 0 only the walk-path icon shows.
        if ((dirtyFlags and 0x2200L) != 0L) {
            if ((dirtyFlags and 0x200L) != 0L) {
                showWalkPath = ViewDataBinding.safeUnbox(distance) < 2000
            }
            showDistance = (dirtyFlags and 0x2000L) != 0L && ViewDataBinding.safeUnbox(distance) > 0.0
        }

        var distanceLabel: String? = null
        // The selected bus stop's name is inserted into the resource string through String.format.
        if ((dirtyFlags and 0x400L) != 0L) {
            val busStopName = busStop?.name
            distanceLabel = String.format(
                mboundView4.resources.getString(R.string.near_search_distance_from_selected_stop),
                busStopName
            )
        }

        // A false flag forces both visibilities off. When the flag pass did not run, these values
        // go unused, because the visibility updates below check the same flagDirty.
        val flagDirty = (dirtyFlags and 0xa8L) != 0L
        if (flagDirty) {
            if (!flagValue) {
                showWalkPath = false
                showDistance = false
            }
        } else {
            showWalkPath = false
            showDistance = false
        }

        // Without a bus stop, the label falls back to the current-location text; when neither the
        // bus stop nor everything changed, the label is left as it is.
        val busStopDirty = (dirtyFlags and 0xc0L) != 0L
        if (busStopDirty) {
            if (fromCurrentLocation) {
                distanceLabel = mboundView4.resources.getString(R.string.near_search_distance_from_current_location)
            }
        } else {
            distanceLabel = null
        }

        // For items or full invalidation, the first station's location and formatted name go to
        // the included binding and to nameText.
        if ((dirtyFlags and 0x90L) != 0L) {
            mboundView01!!.setLocation(location)
            mboundView01.setLabel(stationName)
            BindingAdapters.setViewVisible(mboundView7, hasMultipleStations)
            TextViewBindingAdapter.setText(nameText, stationName)
        }
        if ((0x84L and dirtyFlags) != 0L) {
            mboundView01!!.setViewModel(viewModel)
        }
        // Only a full invalidation attaches the four click listeners, since the callback fields
        // never change after the init block.
        if ((0x80L and dirtyFlags) != 0L) {
            mboundView2.setOnClickListener(mCallback84)
            mboundView5.setOnClickListener(mCallback85)
            mboundView7.setOnClickListener(mCallback83)
            mboundView8.setOnClickListener(mCallback86)
        }
        if ((dirtyFlags and 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, distanceString)
        }
        // mboundView3 and mboundView4 share showDistance, so the distance text and its label
        // appear and disappear together.
        if (flagDirty) {
            BindingAdapters.setViewVisible(mboundView3, showDistance)
            BindingAdapters.setViewVisible(mboundView4, showDistance)
            BindingAdapters.setViewVisible(mboundView5, showWalkPath)
        }
        if (busStopDirty) {
            TextViewBindingAdapter.setText(mboundView4, distanceLabel)
        }
        // The row is rebuilt from scratch each time; removeAllViews runs even when no station has
        // a phone number, which leaves the container empty.
        if ((dirtyFlags and 0x93L) != 0L) {
            // show the contact of one station that has a phone number, chosen by the listener's index
            val layout = mboundView6
            val stationsWithTel = items?.filter {
                val stationTel = it.station.stationTel
                stationTel != null && stationTel.length > 0
            }
            layout.removeAllViews()
            if (stationsWithTel != null && stationsWithTel.isNotEmpty()) {
                // With three stations that have phone numbers and contactIndex 4, 4 % 3 = 1 picks
                // the second one. A negative index gives a negative remainder, getOrNull returns
                // null, and nothing is added.
                val contactItem = stationsWithTel.getOrNull(contactIndex % stationsWithTel.size)
                if (contactItem != null) {
                    // The contact view is inflated without a parent and added to the container
                    // only after its line icon receives the line's colour and name.
                    val contactBinding = DataBindingUtil.inflate<SubwayStationContactBinding>(
                        LayoutInflater.from(layout.context),
                        R.layout.view_subway_station_contact,
                        null,
                        false
                    )
                    contactBinding.setItem(contactItem)
                    val line = contactItem.line
                    val lineIcon: SubwayLineIcon = contactBinding.lineIcon
                    lineIcon.setLineColor(line.color)
                    lineIcon.setLineName(line.name)
                    layout.addView(contactBinding.root)
                }
            }
        }
        // The included binding's pending bindings run last, after its location, label and view
        // model were set above.
        ViewDataBinding.executeBindingsOn(mboundView01)
    }

    /**
     * Dispatches on the source id given to each OnClickListener in the init block, reading fields
     * into locals once per click.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View) {
        val listener: SubwayStationContactListener?
        val viewModel: MiniViewModel?
        when(sourceId) {
            // Id 1 is attached to mboundView2.
            1 -> {
                // localize variables for thread safety
                viewModel = mViewModel
                viewModel?.invokeCallback("nearBusStop")
            }
            // Id 2 is attached to the walk-path icon mboundView5. It needs both a view model and
            // items, and it sends the first station's location and formatted name, so an empty
            // list sends nothing.
            2 -> {
                // localize variables for thread safety
                val items = mItems
                viewModel = mViewModel
                if ((viewModel != null) && (items != null)) {
                    val station = ViewDataBinding.getFromList(items, 0)?.station
                    if (station != null) {
                        viewModel.invokeCallback("walkPath", station.getLocation(), PhoneFormatter.format(station.name))
                    }
                }
            }
            // Id 3 is attached to mboundView7, the icon shown when there is more than one station.
            3 -> {
                // localize variables for thread safety
                listener = mContactListener
                listener?.refresh()
            }
            // Id 4 is attached to mboundView8 and passes the whole items list, which may be null.
            4 -> {
                // localize variables for thread safety
                val items = mItems
                viewModel = mViewModel
                viewModel?.invokeCallback("station", items)
            }
        }
    }


}

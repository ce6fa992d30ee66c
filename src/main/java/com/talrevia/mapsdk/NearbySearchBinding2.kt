/*
 * Binds one nearby bus stop row. Each setter stores its input (view model, data, favorite flag,
 * distance, start stop or end stop) and ORs its own dirty bit. executeBindings later reads and
 * clears those bits and recomputes only the affected text, visibility and click state. The
 * included departure/arrival buttons layout is held as buttonsBinding, receives location, label
 * and view model, and is bound in the same pass. Clicks on the arrival info button and the route
 * icon come back through _internalCallbackOnClick and go to the view model with the end stop.
 * Dirty flags are guarded by synchronizing on the binding itself.
 */
package com.talrevia.mapsdk

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.utils.meterToKilometer

class NearbySearchBinding2: BusStopBinding3, OnClickListener.Listener {

    /**
     * Maps the 12 views of the inflated layout, using INCLUDES_LAYOUTS to create the included
     * buttons binding at index 11, then passes the array to the private constructor.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES_LAYOUTS, null)) {
    }

    /**
     * Array indexes 1 and 2 go to the superclass constructor and the rest fill this class's
     * fields; each view's tag is cleared once mapBindings has located it.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, bindings[1] as TextView?, bindings[2] as TextView?) {
        (bindings[0] as LinearLayout).setTag(null as Any?)
        this.buttonsBinding = bindings[11] as PlaceBinding?
        this.setContainedBinding(this.buttonsBinding)
        this.container = bindings[10] as LinearLayout
        container.setTag(null as Any?)
        this.arriveInfoButton = bindings[3] as TextView
        arriveInfoButton.setTag(null as Any?)
        this.arsIdText = bindings[4] as TextView
        arsIdText.setTag(null as Any?)
        this.divider = bindings[5] as View
        divider.setTag(null as Any?)
        this.nextStopText = bindings[6] as TextView
        nextStopText.setTag(null as Any?)
        this.distanceValueText = bindings[7] as TextView
        distanceValueText.setTag(null as Any?)
        this.distanceLabel = bindings[8] as TextView
        distanceLabel.setTag(null as Any?)
        this.startToEndRouteIcon = bindings[9] as ImageView
        startToEndRouteIcon.setTag(null as Any?)
        titleView.setTag(null as Any?)
        subtitleView.setTag(null as Any?)
        this.setRootTag(root)
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; executeBindings
        // attaches these to the arrival info button and the route icon respectively.
        this.mCallback4 = OnClickListener(this, 1)
        this.mCallback5 = OnClickListener(this, 2)
        // Marks everything dirty so the first executeBindings fills every view.
        this.invalidateAll()
    }

    /**
     * Pending if this binding has any dirty bit or the included buttons binding still has work of
     * its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return if(buttonsBinding!!.hasPendingBindings()) true else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 64 replaces any partial bits, because every input mask tested in
            // executeBindings includes 64.
            this.mDirtyFlags = 64L
        }
        buttonsBinding!!.invalidateAll()
        this.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        buttonsBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Each id is the same one its setter passes to notifyPropertyChanged; unknown ids return
        // false so the caller knows the variable was not accepted.
        if (76 == variableId) {
            this.setViewModel(variable as MiniViewModel?)
        } else if (16 == variableId) {
            this.setData(variable as Data?)
        } else if (61 == variableId) {
            this.setFavorite(variable as Boolean?)
        } else if (19 == variableId) {
            this.setDistance(variable as Double?)
        } else if (57 == variableId) {
            this.setStartStop(variable as BusStopItem?)
        } else {
            if (64 != variableId) {
                return false
            }
            this.setEndStop(variable as BusStopItem?)
        }
        return true
    }

    val buttonsBinding: PlaceBinding?
    // Dirty bits: 1 viewModel, 2 data, 4 favorite, 8 distance, 16 startStop, 32 endStop, 64 everything
    var mDirtyFlags: Long = -1L
    val container: LinearLayout
    val arriveInfoButton: TextView
    val arsIdText: TextView
    val distanceValueText: TextView
    val distanceLabel: TextView
    val divider: View
    val nextStopText: TextView
    val startToEndRouteIcon: ImageView
    val mCallback4: OnClickListener
    val mCallback5: OnClickListener

    /**
     * Each setter stores the value, ORs its own bit under the lock, notifies its id and schedules
     * a rebind; bits from several setters accumulate until executeBindings clears them.
     */
    override fun setViewModel(viewModel: MiniViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(76)
        super.requestRebind()
    }

    override fun setData(data: Data?) {
        this.mData = data
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setFavorite(favorite: Boolean?) {
        this.mFavorite = favorite
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        this.notifyPropertyChanged(61)
        super.requestRebind()
    }

    override fun setDistance(distance: Double?) {
        this.mDistance = distance
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        this.notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun setStartStop(startStop: BusStopItem?) {
        this.mStartStop = startStop
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16L
        }
        this.notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setEndStop(endStop: BusStopItem?) {
        this.mEndStop = endStop
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        this.notifyPropertyChanged(64)
        super.requestRebind()
    }

    /**
     * Source 1 sends the end stop to the view model's busArriveInfo callback, and source 2 sends
     * its coordinates and name to walkPath; without a view model the safe call skips evaluating
     * the arguments, so nothing happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val stop = this.mEndStop
                val vm = this.mViewModel
                vm?.invokeCallback("busArriveInfo", stop)
            }
            2 -> {
                val stop = this.mEndStop
                val vm = this.mViewModel
                vm?.invokeCallback("walkPath", stop?.let { DoppelLatLng(it.latitude, it.longtitude) }, stop!!.name)
            }
            else -> {}
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot and clear under the lock so a setter running during binding marks a fresh pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        val data = this.mData
        val favorite = this.mFavorite
        val distance = this.mDistance
        val startStop = this.mStartStop
        val endStop = this.mEndStop
        var arsId: String? = null
        var nextStopName: String? = null
        var cityKoName: String? = null
        var arsIdValid = false
        var stopName: String? = null
        var latLng: DoppelLatLng? = null
        var hasRelatedStops = false
        // Mask 98 is data, end stop or all, which are the inputs of the ARS id, next stop name and
        // city name.
        if ((dirtyFlags and 98L) != 0L) {
            val busData: BusData? = data?.bus()
            var localInfoId: String? = null
            if (endStop != null) {
                arsId = endStop.arsId
                localInfoId = endStop.localInfoId
                nextStopName = endStop.getNextStopName(data)
            }
            val arsIdEmpty = TextUtils.isEmpty(arsId)
            // City name is null when there is no end stop or no bus data.
            cityKoName = localInfoId?.let { busData?.getCityKoName(it) }
            arsIdValid = !arsIdEmpty
            // Bits 65536 and 32768 record whether an ARS id exists; only 65536 is tested later, to
            // decide whether the next stop name matters.
            if (!arsIdEmpty) {
                dirtyFlags = (dirtyFlags or 65536L)
            } else {
                dirtyFlags = (dirtyFlags or 32768L)
            }
            // Stop name, coordinates and route list depend only on the end stop, so mask 96 leaves
            // them null when only data changed; they are applied under the same mask.
            if (((dirtyFlags and 96L) != 0L)) {
                var relatedRoutesList: ArrayList<HashMap<String, String>>? = null
                if (endStop != null) {
                    relatedRoutesList = endStop.relatedRoutesList
                    stopName = endStop.name
                }
                latLng = endStop?.let { DoppelLatLng(it.latitude, it.longtitude) }
                // A null route list counts as zero entries, which hides the route container.
                hasRelatedStops = (relatedRoutesList?.size ?: 0) > 0
            }
        }
        var isFavorite = false
        // Mask 124 covers favorite, distance and both stops, which are all the inputs of the
        // distance and route icon visibility.
        if (((dirtyFlags and 124L) != 0L)) {
            isFavorite = favorite == true
            if (isFavorite) {
                dirtyFlags = (dirtyFlags or 256L)
            } else {
                dirtyFlags = (dirtyFlags or 128L)
            }
            // Mask 76 is favorite, distance or all; bit 1024 then asks for the distance visibility
            // check.
            if (((dirtyFlags and 76L) != 0L)) {
                if (isFavorite) {
                    dirtyFlags = (dirtyFlags or 1024L)
                } else {
                    dirtyFlags = (dirtyFlags or 512L)
                }
            }
        }
        var formattedDistance: String? = null
        if (((dirtyFlags and 72L) != 0L)) {
            // safeUnbox turns a null distance into 0.0 before formatting.
            formattedDistance = ViewDataBinding.safeUnbox(distance).meterToKilometer()
        }
        var noStartStop = false
        // Bits 16384 and 8192 record whether the start stop is missing, which picks the label text
        // below.
        if (((dirtyFlags and 80L) != 0L)) {
            noStartStop = startStop == null
            if (noStartStop) {
                dirtyFlags = (dirtyFlags or 16384L)
            } else {
                dirtyFlags = (dirtyFlags or 8192L)
            }
        }
        var hasNextStop = false
        if (((dirtyFlags and 65536L) != 0L)) {
            hasNextStop = !TextUtils.isEmpty(nextStopName)
        }
        var distanceValid = false
        var showDistance = false
        // Distance checks run only when favorite is true: under 2000 allows the route icon, over 0
        // shows the distance. Favorite with 1500 shows both; with 2500 the distance shows but the
        // icon stays hidden; a null distance unboxes to 0.0, hiding the distance while
        // distanceValid is true.
        if (((dirtyFlags and 1280L) != 0L)) {
            if (((dirtyFlags and 256L) != 0L)) {
                distanceValid = ViewDataBinding.safeUnbox(distance) < 2000.0
            }
            if (((dirtyFlags and 1024L) != 0L)) {
                showDistance = ViewDataBinding.safeUnbox(distance) > 0.0
            }
        }
        var distanceLabelText: String? = null
        if (((dirtyFlags and 8192L) != 0L)) {
            val startStopName = startStop?.name
            // With a start stop, the label names it through the format string.
            distanceLabelText = String.format(this.distanceLabel.resources.getString(R.string.near_search_distance_from_selected_stop), startStopName)
        }
        // distanceValid survives only when favorite is true, and bit 4096 then enables the stop
        // comparison.
        if (((dirtyFlags and 124L) != 0L)) {
            if (!isFavorite) {
                distanceValid = false
            }
            if (distanceValid) {
                dirtyFlags = (dirtyFlags or 4096L)
            } else {
                dirtyFlags = (dirtyFlags or 2048L)
            }
        } else {
            distanceValid = false
        }
        val showDistanceDirty = dirtyFlags and 76L
        // Distance views show only when favorite is true; showDistanceDirty also gates their
        // update below.
        if (showDistanceDirty == 0L || !isFavorite) {
            showDistance = false
        }
        if (((dirtyFlags and 80L) != 0L)) {
            // Without a start stop the label refers to the current location instead.
            if (noStartStop) {
                distanceLabelText = this.distanceLabel.resources.getString(R.string.near_search_distance_from_current_location)
            }
        } else {
            distanceLabelText = null
        }
        var showDivider = false
        if (((dirtyFlags and 98L) != 0L)) {
            // The divider shows only when both an ARS id and a next stop name are present.
            if (arsIdValid) {
                showDivider = hasNextStop
            }
        }
        var showRouteIcon = false
        if (((dirtyFlags and 4096L) != 0L)) {
            // The icon shows only when the stops differ in localInfoId or apiId; two null stops
            // compare equal and hide it.
            showRouteIcon = !((endStop?.localInfoId == startStop?.localInfoId) && (endStop?.apiId == startStop?.apiId))
        }
        if (((dirtyFlags and 124L) == 0L) || !distanceValid) {
            showRouteIcon = false
        }
        // Each view is written only under the mask of its own inputs, so unrelated changes leave
        // it untouched.
        if (((dirtyFlags and 96L) != 0L)) {
            this.buttonsBinding!!.setLocation(latLng)
            this.buttonsBinding.setLabel(stopName)
            BindingAdapters.populateBusRouteList(this.container, endStop)
            BindingAdapters.setViewVisible(this.container, hasRelatedStops)
            TextViewBindingAdapter.setText(this.arsIdText, arsId)
            BindingAdapters.setViewVisible(this.arsIdText, arsIdValid)
            TextViewBindingAdapter.setText(this.titleView, stopName)
        }
        // The included binding gets the view model on a view model change or a full rebind.
        if (((dirtyFlags and 65L) != 0L)) {
            this.buttonsBinding!!.setViewModel(viewModel)
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags and 64L) != 0L) {
            this.arriveInfoButton.setOnClickListener(this.mCallback4)
            this.startToEndRouteIcon.setOnClickListener(this.mCallback5)
        }
        if (((dirtyFlags and 98L) != 0L)) {
            BindingAdapters.setViewVisible(this.divider, showDivider)
            TextViewBindingAdapter.setText(this.nextStopText, nextStopName)
            TextViewBindingAdapter.setText(this.subtitleView, cityKoName)
        }
        if ((dirtyFlags and 72L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceValueText, formattedDistance)
        }
        if (showDistanceDirty != 0L) {
            BindingAdapters.setViewVisible(this.distanceValueText, showDistance)
            BindingAdapters.setViewVisible(this.distanceLabel, showDistance)
        }
        if (((dirtyFlags and 80L) != 0L)) {
            TextViewBindingAdapter.setText(this.distanceLabel, distanceLabelText)
        }
        if (((dirtyFlags and 124L) != 0L)) {
            BindingAdapters.setViewVisible(this.startToEndRouteIcon, showRouteIcon)
        }
        // Binds the included layout last so the values just set on it reach its views in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.buttonsBinding)
    }

    companion object {
        /**
         * Describes one include in the root view at index 0: the buttons layout placed at binding
         * index 11.
         */
        private val INCLUDES_LAYOUTS: ViewDataBinding.IncludedLayouts?

        init {
            INCLUDES_LAYOUTS = ViewDataBinding.IncludedLayouts(12);
            INCLUDES_LAYOUTS?.setIncludes(0, arrayOf<String>("nearby_search_departure_arrival_buttons"), intArrayOf(11), intArrayOf(R.layout.nearby_search_departure_arrival_buttons));
        }

    }


}

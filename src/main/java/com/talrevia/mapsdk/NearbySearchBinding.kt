/*
 * Binds the nearby-search layout to its view models. The constructor maps the inflated views into
 * a 24-slot array. Setters record inputs and mark dirty bits, and executeBindings later applies
 * only the view groups whose bits are set. Six buttons report clicks through numbered
 * OnClickListener callbacks to _internalCallbackOnClick, which forwards them to the MiniViewModel
 * or toggles the search level; the air-measure button instead uses its own listener, which starts
 * AirMeasureActivity. Two LiveData values of NearbySearchViewModel are observed, and onFieldChange
 * turns their changes into dirty bits. Setters, field-change handlers and executeBindings change
 * mDirtyFlags only while holding the binding's lock.
 */
package com.talrevia.mapsdk

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.nearbysearch.Radius
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.ui.air.AirMeasureActivity
import galtaren.smarterbus.ui.nearbysearch.NearbySearchViewModel
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.ui.view.BikeToggleLayout
import galtaren.smarterbus.ui.view.CategoryLayout
import galtaren.smarterbus.ui.view.LocationButton

/**
 * The superclass receives its views by position in the bindings array. Each index here must
 * therefore match both the layout's binding tags and sViewsWithIds; for example, slot 19 must hold
 * the BikeToggleLayout with id bikeBrandFilterLayout.
 */
class NearbySearchBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : NearbySearchFragmentBinding(
    component,
    view,
    bindings[19] as BikeToggleLayout,
    bindings[20] as LinearLayout,
    bindings[12] as FrameLayout,
    bindings[17] as CategoryLayout,
    bindings[6] as ImageView,
    bindings[18] as LocationButton,
    bindings[7] as ImageView,
    bindings[13] as FrameLayout,
    bindings[14] as FrameLayout,
    bindings[23] as RecyclerView,
    bindings[9] as FrameLayout,
    bindings[21] as TabLayout,
    bindings[22] as ViewPager2
), OnClickListener.Listener {

    /**
     * Maps the inflated layout into 24 slots. Slots 13 to 23 come from the view ids in
     * sViewsWithIds, and the remaining slots, with 0 as the root, come from views carrying binding
     * tags.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, sViewsWithIds))

    /**
     * These callbacks are built once in init. They are attached to their buttons only when bit
     * 0x800 is set, which happens on the first pass or after invalidateAll.
     */
    val searchClickCallback: OnClickListener
    val kickboardFilterClickCallback: OnClickListener
    val distanceClickCallback: OnClickListener
    val aroundBusClickCallback: OnClickListener
    val sortClickCallback: OnClickListener
    val backClickCallback: OnClickListener
    /**
     * Created by the first executeBindings that sees a non-null view model, then reused with only
     * its viewModel replaced.
     */
    var airMeasureClickListener: AirMeasureClickListener? = null
    // views
    val airMeasureButton: TextView
    val aroundBusButton: TextView
    val backButton: ImageView
    val distanceButton: LinearLayout
    val kickboardFilterButton: ImageView
    val searchButton: TextView
    val sortButton: FrameLayout
    val titleText: TextView

    // Each bit marks a changed variable or observed LiveData that needs rebinding
    var mDirtyFlags: Long = -1

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * with its variable id (the id setVariable dispatches on), then call requestRebind, which
     * schedules executeBindings rather than running it at once.
     */
    override fun setBusStop(busStop: BusStopItem?) {
        this.mBusStop = busStop
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setBikeEnabled(enabled: Boolean) {
        this.mBikeEnabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    override fun setLatLng(latLng: DoppelLatLng?) {
        this.mLatLng = latLng
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(71)
        super.requestRebind()
    }

    /**
     * The owner is used only by showPlaceInfo, because its bit 0x10 appears only in the place-info
     * mask.
     */
    override fun setBindingLifecycleOwner(owner: LifecycleOwner?) {
        this.mLifecycleOwner = owner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    /**
     * Bit 0x4 only refreshes place info. The click callbacks read mMiniViewModel at click time, so
     * they need no rebind.
     */
    override fun setMiniViewModel(miniViewModel: MiniViewModel?) {
        this.mMiniViewModel = miniViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(76)
        super.requestRebind()
    }

    /**
     * Bit 0x400 is in every view-model mask, so this re-registers both LiveData observers and
     * rebinds the air-measure listener and place info.
     */
    override fun setNearbySearchViewModel(nearbySearchViewModel: NearbySearchViewModel?) {
        this.mNearbySearchViewModel = nearbySearchViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    override fun setPlace(place: Place?) {
        this.mPlace = place
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200
        }
        notifyPropertyChanged(45)
        super.requestRebind()
    }

    override fun setRadius(radius: ListItem<Radius>?) {
        this.mRadius = radius
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    init {
        // Binding tags are cleared once mapBindings has found the views, so they do not remain on
        // the views.
        frameContainer.tag = null
        imageView.tag = null
        secondImageView.tag = null
        val root = bindings[0] as CoordinatorLayout
        root.tag = null
        backButton = bindings[1] as ImageView
        backButton.tag = null
        airMeasureButton = bindings[10] as TextView
        airMeasureButton.tag = null
        aroundBusButton = bindings[11] as TextView
        aroundBusButton.tag = null
        searchButton = bindings[2] as TextView
        searchButton.tag = null
        distanceButton = bindings[3] as LinearLayout
        distanceButton.tag = null
        titleText = bindings[4] as TextView
        titleText.tag = null
        sortButton = bindings[5] as FrameLayout
        sortButton.tag = null
        kickboardFilterButton = bindings[8] as ImageView
        kickboardFilterButton.tag = null
        frameContainerFourth.tag = null
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // listeners
        searchClickCallback = OnClickListener(this, 2)
        kickboardFilterClickCallback = OnClickListener(this, 5)
        distanceClickCallback = OnClickListener(this, 3)
        aroundBusClickCallback = OnClickListener(this, 6)
        sortClickCallback = OnClickListener(this, 4)
        backClickCallback = OnClickListener(this, 1)
        // Must come after the callbacks exist, because the pass it schedules attaches them through
        // bit 0x800.
        invalidateAll()
    }

    /**
     * Runs at click time with the view models as they are then. If the one a case needs is null,
     * the tap does nothing.
     */
    override fun _internalCallbackOnClick(viewId: Int, view: View?) {
        when (viewId) {
            3 ->  mMiniViewModel?.invokeCallback("distance")
            // Sort toggles the level: a current value of 5 posts 3, and any other value posts 5,
            // so 3 gives 5 and 4 gives 5. A null searchLevelLive skips the toggle, while a null
            // value in it fails the !! check.
            4 -> {
                mNearbySearchViewModel?.run {
                    val levelLive = searchLevelLive
                    if (levelLive != null) {
                        val current = levelLive.value!!
                        val level = searchLevel
                        if (current == 5)
                            level.postValue(3)
                        else
                            level.postValue(5)
                    }
                }
            }
            5 -> mMiniViewModel?.invokeCallback("kickboardFilter")
            1 -> mMiniViewModel?.invokeCallback("back")
            6 -> mMiniViewModel?.invokeCallback("aroundBus")
            2 -> mMiniViewModel?.invokeCallback("search")
        }
    }

    /**
     * Replaces all pending bits with 0x800, which every mask in executeBindings contains, so the
     * next pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this@NearbySearchBinding) {
            mDirtyFlags = 0x800
        }
        requestRebind()
    }

    /**
     * True while any bit is set; executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this@NearbySearchBinding) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is isKickboardCategoryLive
     * and 1 is searchLevelLive. Returning true tells ViewDataBinding to schedule a rebind, and
     * fieldId 0 is the whole-value change that LiveData observation reports.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeNearbySearchViewModelIsKickboardCategoryLive(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this@NearbySearchBinding) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Sets bit 0x1 so the next pass re-reads the kickboard flag and updates the visibility of the
     * filter button.
     */
    fun onChangeNearbySearchViewModelIsKickboardCategoryLive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this@NearbySearchBinding) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Ids match those the setters pass to notifyPropertyChanged. An unknown id leaves all state
     * untouched and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (76 == variableId) {
            setMiniViewModel(variable as MiniViewModel?)
        }
        else if (16 == variableId) {
            variable as Data?
        }
        else if (74 == variableId) {
            setBindingLifecycleOwner(variable as LifecycleOwner?)
        }
        else if (57 == variableId) {
            setBusStop(variable as BusStopItem?)
        }
        else if (48 == variableId) {
            setRadius(variable as ListItem<Radius>?)
        }
        else if (27 == variableId) {
            // Id 27 needs a non-null Boolean; a null value fails this cast.
            setBikeEnabled(variable as Boolean)
        }
        else if (71 == variableId) {
            setLatLng(variable as DoppelLatLng?)
        }
        else if (45 == variableId) {
            setPlace(variable as Place?)
        }
        else if (75 == variableId) {
            setNearbySearchViewModel(variable as NearbySearchViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Applies pending changes: it takes and clears the bits, reads the current inputs, computes
     * values only for groups whose mask matches, then updates only the views in those groups.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this@NearbySearchBinding) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var nearbySearchViewModelGetIsKickboardCategoryLiveGetValue = false
        val miniViewModel = mMiniViewModel
        val lifecycleOwner = mLifecycleOwner
        val busStop = mBusStop
        val radius = mRadius
        val enabled = mBikeEnabled
        val latLng = this.mLatLng
        val place = this.mPlace
        val nearbySearchViewModel = this.mNearbySearchViewModel
        var nearbySearchViewModelSearchLevelLiveValue: Int? = null
        var nearbySearchViewModelSearchLevelLiveValueInt3 = false
        var nearbySearchViewModelSearchLevelLiveValueInt5 = false
        var airMeasureListener: AirMeasureClickListener? = null
        // 0xf34 covers invalidate, view model, place, latLng, bus stop, lifecycle owner and
        // MiniViewModel, which are the inputs showPlaceInfo takes.
        val placeInfoDirty = (dirtyFlags and 0xf34L) != 0L
        // Each mask also contains 0x800, so a full invalidate refreshes every group; for example,
        // 0x840 is radius plus invalidate.
        val radiusDirty = (dirtyFlags and 0x840L) != 0L
        val radiusText: String? = if (radiusDirty && radius != null) radius.text else null
        val bikeEnabledDirty = (dirtyFlags and 0x880L) != 0L
        // The around-bus button shows only while the bike flag is off: enabled false gives visible
        // true.
        val enabledNot = if (bikeEnabledDirty) !enabled else false
        val kickboardCategoryDirty = (dirtyFlags and 0xc01L) != 0L
        val searchLevelDirty = (dirtyFlags and 0xc02L) != 0L
        val searchModelDirty = (dirtyFlags and 0xc00L) != 0L
        // 0xf37 is the place-info mask plus the two LiveData bits, covering every group that reads
        // the view model.
        if ((dirtyFlags and 0xf37L) != 0L) {
            if (kickboardCategoryDirty) {
                // read nearbySearchViewModel.isKickboardCategoryLive.value
                val nearbySearchViewModelIsKickboardCategoryLive = nearbySearchViewModel?.isKickboardCategoryLive
                // Moves observation slot 0 to the current view model's LiveData and drops the old
                // one, so a replaced view model is watched from now on.
                updateLiveDataRegistration(0, nearbySearchViewModelIsKickboardCategoryLive)
                // safeUnbox turns a missing view model or a null value into false, which hides the
                // filter button.
                nearbySearchViewModelGetIsKickboardCategoryLiveGetValue = ViewDataBinding.safeUnbox(nearbySearchViewModelIsKickboardCategoryLive?.value)
            }
            if (searchLevelDirty) {
                // read nearbySearchViewModel.searchLevelLive.value
                val nearbySearchViewModelSearchLevelLive = nearbySearchViewModel?.searchLevelLive
                updateLiveDataRegistration(1, nearbySearchViewModelSearchLevelLive)
                nearbySearchViewModelSearchLevelLiveValue = nearbySearchViewModelSearchLevelLive?.value
                // A null level unboxes to 0, so it matches neither 3 nor 5 and both images are
                // hidden, while the bottom sheet keeps its state.
                val nearbySearchViewModelSearchLevelLiveGetValue = ViewDataBinding.safeUnbox(nearbySearchViewModelSearchLevelLiveValue)
                nearbySearchViewModelSearchLevelLiveValueInt3 = nearbySearchViewModelSearchLevelLiveGetValue == 3
                nearbySearchViewModelSearchLevelLiveValueInt5 = nearbySearchViewModelSearchLevelLiveGetValue == 5
            }
            // With a null view model, airMeasureListener stays null, so the air-measure button's
            // click handler is removed below.
            if (searchModelDirty && nearbySearchViewModel != null) {
                // one listener instance is reused for this binding
                var listener = airMeasureClickListener
                if (listener == null) {
                    listener = AirMeasureClickListener()
                    airMeasureClickListener = listener
                }
                listener.viewModel = nearbySearchViewModel
                airMeasureListener = listener
            }
        }
        if (searchLevelDirty) {
            if (nearbySearchViewModelSearchLevelLiveValue != null) {
                // The level goes straight to BottomSheetBehavior.setState, where 3 is
                // STATE_EXPANDED and 5 is STATE_HIDDEN. The from call throws unless frameContainer
                // carries a BottomSheetBehavior.
                val behavior = BottomSheetBehavior.from(frameContainer)
                behavior.setState(nearbySearchViewModelSearchLevelLiveValue)
            }
            // Level 5 shows imageView and hides secondImageView; level 3 does the reverse.
            BindingAdapters.setViewVisible(imageView, nearbySearchViewModelSearchLevelLiveValueInt5)
            BindingAdapters.setViewVisible(secondImageView, nearbySearchViewModelSearchLevelLiveValueInt3)
        }
        // Listeners are attached only on a full invalidate. They read their targets when clicked,
        // so replacing a view model needs no reattach.
        if ((dirtyFlags and 0x800L) != 0L) {
            backButton.setOnClickListener(backClickCallback)
            aroundBusButton.setOnClickListener(aroundBusClickCallback)
            searchButton.setOnClickListener(searchClickCallback)
            distanceButton.setOnClickListener(distanceClickCallback)
            sortButton.setOnClickListener(sortClickCallback)
            kickboardFilterButton.setOnClickListener(kickboardFilterClickCallback)
        }
        if (searchModelDirty) {
            airMeasureButton.setOnClickListener(airMeasureListener)
        }
        if (bikeEnabledDirty) {
            BindingAdapters.setViewVisible(aroundBusButton, enabledNot)
        }
        if (radiusDirty) {
            // A null radius sets null text.
            TextViewBindingAdapter.setText(titleText, radiusText)
        }
        if (kickboardCategoryDirty) {
            BindingAdapters.setViewVisible(kickboardFilterButton, nearbySearchViewModelGetIsKickboardCategoryLiveGetValue)
        }
        if (placeInfoDirty) {
            // Reruns whenever any of the seven inputs in the 0xf34 mask changes, passing all of
            // them together.
            BindingAdapters.showPlaceInfo(frameContainerFourth, miniViewModel, place, latLng, busStop, true, nearbySearchViewModel, lifecycleOwner)
        }
    }

    /**
     * Starts AirMeasureActivity for the selected bus stop or, when none is selected, for the
     * current location.
     */
    class AirMeasureClickListener : View.OnClickListener {
        var viewModel: NearbySearchViewModel? = null

        override fun onClick(view: View?) {
            // executeBindings assigns viewModel before attaching this listener, so the !! holds
            // for clicks arriving through this binding.
            val model = viewModel!!
            if (view != null) {
                val context = view.context
                if (context != null) {
                    val item = model.selectedBusStop
                    // A selected stop takes priority over currentLocation. With neither, the click
                    // returns without starting anything.
                    val location = if (item != null) DoppelLatLng(item.latitude, item.longtitude) else model.currentLocation ?: return
                    // Falls back to a fixed label when no stop is selected.
                    val name = model.selectedBusStop?.name ?: "내 위치 주변"
                    val intent = Intent(context, AirMeasureActivity::class.java)
                    // The receiving activity must read the extras under the keys location and
                    // stationName.
                    intent.putExtra("location", location)
                    intent.putExtra("stationName", name)
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            // These views are found by id rather than by binding tag. Their slots, 13 to 23, must
            // match the casts in the constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.mapLayout, 13)
            sViewsWithIds.put(R.id.mapLoadingBackground, 14)
            sViewsWithIds.put(R.id.searchLayout, 15)
            sViewsWithIds.put(R.id.categoryContainer, 16)
            sViewsWithIds.put(R.id.categoryLayout, 17)
            sViewsWithIds.put(R.id.locationButton, 18)
            sViewsWithIds.put(R.id.bikeBrandFilterLayout, 19)
            sViewsWithIds.put(R.id.bikeListLayout, 20)
            sViewsWithIds.put(R.id.tabLayout, 21)
            sViewsWithIds.put(R.id.viewPager, 22)
            sViewsWithIds.put(R.id.nearbySearchRecyclerView, 23)
        }
    }

}

/*
 * Fills the route info detail views from four variables and from the view model's ui state flow,
 * recomputing only the groups whose inputs changed. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. A flow emission reaches onFieldChange
 * and sets its own bit. executeBindings takes and clears the bits, derives texts and visibilities
 * per group, and writes only the views whose group mask matches. The flow is registered as local
 * field 0 during that pass, so ui state changes are observed only after a pass has run with the
 * view model set.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import kotlinx.coroutines.flow.StateFlow
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.routeinfo.DetailRouteInfoViewModel
import galtaren.smarterbus.ui.routeinfo.RouteInfoUiState
import galtaren.smarterbus.ui.util.BindingAdapters

/**
 * Slots 1 to 15, 17, 18, 21 and 23 to 25 go to the base class in its parameter order; slots 0, 16,
 * 19 and 20 are read in init.
 */
class DetailRouteInfoFragmentBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    DetailRouteInfoFragmentBinding(
        component, view,
        bindings[21] as ImageButton?,
        bindings[25] as ImageView?,
        bindings[1] as TextView?,
        bindings[3] as TextView?,
        bindings[23] as LinearLayout?,
        bindings[4] as TextView?,
        bindings[5] as TextView?,
        bindings[17] as TextView?,
        bindings[24] as ImageView?,
        bindings[2] as TextView?,
        bindings[18] as LinearLayout?,
        bindings[15] as TextView?,
        bindings[14] as ImageView?,
        bindings[6] as TextView?,
        bindings[7] as TextView?,
        bindings[8] as TextView?,
        bindings[9] as TextView?,
        bindings[10] as TextView?,
        bindings[11] as TextView?,
        bindings[12] as TextView?,
        bindings[13] as TextView?
    ) {

    /**
     * The 26 slots cover indexes 0 to 25; mapBindings walks the view tree and fills each slot from
     * the layout tags and from sViewsWithIds.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds))

    /**
     * Bits: 0x1 flow emission, 0x2 item, 0x4 detail, 0x8 data, 0x10 view model, 0x20 full
     * invalidation. Starting at -1 sets every bit until invalidateAll in init replaces the value
     * with 0x20.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Label beside the distance, shown and hidden together with distanceTv.
     */
    @JvmField
    val distanceLabelTv: TextView

    /**
     * Shown only when the ui state holds a non-empty fare url.
     */
    @JvmField
    val fareLayout: LinearLayout

    /**
     * Hidden on every pass that touches the ui state group.
     */
    @JvmField
    val secondInfoLayout: LinearLayout

    /**
     * Clears the binding tags left on the views once mapBindings has used them to find each view.
     * setRootTag then ties the root to this binding, and invalidateAll schedules the first full
     * pass.
     */
    init {
        busTypeTv.setTag(null)
        cityNameTv.setTag(null)
        startStopTv.setTag(null)
        endStopTv.setTag(null)
        distanceTv.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        distanceLabelTv = bindings[16] as TextView
        distanceLabelTv.setTag(null)
        fareLayout = bindings[19] as LinearLayout
        fareLayout.setTag(null)
        secondInfoLayout = bindings[20] as LinearLayout
        secondInfoLayout.setTag(null)
        routeNameTv.setTag(null)
        infoLayout.setTag(null)
        termTv.setTag(null)
        timetableIv.setTag(null)
        weekdayFirstFromStartTv.setTag(null)
        weekdayLastFromStartTv.setTag(null)
        weekdayFirstFromEndTv.setTag(null)
        weekdayLastFromEndTv.setTag(null)
        weekendFirstFromStartTv.setTag(null)
        weekendLastFromStartTv.setTag(null)
        weekendFirstFromEndTv.setTag(null)
        weekendLastFromEndTv.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The value is stored before 0x8 is marked, so the next pass reads it. Id 16 is the same id
     * that setVariable maps to this setter.
     */
    override fun setData(data: Data?) {
        mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Marks 0x4, which belongs to the 0x24 mask that drives distance, term, timetable icon and the
     * eight departure texts.
     */
    override fun setDetail(busRouteDetailItem: BusRouteDetailItem?) {
        mDetail = busRouteDetailItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The bits are taken and cleared in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of losing them.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Each variable is read once, so every group in this pass sees the same values.
        val busRouteItem = mItem
        val busRouteDetailItem = mDetail
        val data = mData
        val detailRouteInfoViewModel = mViewModel
        val busTypeRoundImg: Drawable?
        val end: String?
        val busType: String?
        val start: String?
        val cityKoName: String?
        val busRouteName: String?
        if ((dirtyFlags and 0x2aL) != 0L) {
            // 0x2a is item, data or invalidation; the item getters take data, so either change
            // redraws type, city and stop texts. The route name needs only the item, hence 0x22.
            // When only data changed, the name stays null here, but its write below is also gated
            // by 0x22, so that null is never shown.
            if ((dirtyFlags and 0x22L) != 0L && busRouteItem != null) {
                busRouteName = busRouteItem.busRouteName
            } else {
                busRouteName = null
            }
            // With a null item all five values are null, which clears the texts and the
            // background.
            if (busRouteItem != null) {
                busTypeRoundImg = busRouteItem.getBusTypeRoundImg(data)
                busType = busRouteItem.getBusType(data)
                start = busRouteItem.getStart(data)
                cityKoName = busRouteItem.getCityKoName(data)
                end = busRouteItem.getEnd(data)
            } else {
                end = null
                start = null
                cityKoName = null
                busType = null
                busTypeRoundImg = null
            }
        } else {
            end = null
            start = null
            cityKoName = null
            busType = null
            busRouteName = null
            busTypeRoundImg = null
        }
        // 0x24 is detail or invalidation.
        val detailFlags = dirtyFlags and 0x24L
        val term: String?
        val hasDetailItem: Boolean
        val termIsNull: Boolean
        val firstWeekdayDepartureFromEndStop: String?
        val firstWeekdayDepartureFromStartStop: String?
        val lastWeekdayDepartureFromStartStop: String?
        val lastWeekdayDepartureFromEndStop: String?
        val lastWeekendDepartureFromEndStop: String?
        val firstWeekendDepartureFromEndStop: String?
        val lastWeekendDepartureFromStartStop: String?
        val firstWeekendDepartureFromStartStop: String?
        if (detailFlags != 0L) {
            // With a null detail the term and every departure time become null, which clears those
            // views.
            if (busRouteDetailItem != null) {
                firstWeekdayDepartureFromStartStop = busRouteDetailItem.firstWeekdayDepartureFromStartStop
                lastWeekendDepartureFromEndStop = busRouteDetailItem.lastWeekendDepartureFromEndStop
                firstWeekendDepartureFromEndStop = busRouteDetailItem.firstWeekendDepartureFromEndStop
                term = busRouteDetailItem.term
                firstWeekdayDepartureFromEndStop = busRouteDetailItem.firstWeekdayDepartureFromEndStop
                lastWeekdayDepartureFromEndStop = busRouteDetailItem.lastWeekdayDepartureFromEndStop
                lastWeekdayDepartureFromStartStop = busRouteDetailItem.lastWeekdayDepartureFromStartStop
                lastWeekendDepartureFromStartStop = busRouteDetailItem.lastWeekendDepartureFromStartStop
                firstWeekendDepartureFromStartStop = busRouteDetailItem.firstWeekendDepartureFromStartStop
            } else {
                lastWeekendDepartureFromStartStop = null
                firstWeekendDepartureFromStartStop = null
                lastWeekdayDepartureFromStartStop = null
                firstWeekdayDepartureFromEndStop = null
                firstWeekdayDepartureFromStartStop = null
                lastWeekendDepartureFromEndStop = null
                firstWeekendDepartureFromEndStop = null
                lastWeekdayDepartureFromEndStop = null
                term = null
            }
            hasDetailItem = busRouteDetailItem != null
            // Mark which of the detail-dependent values (distance, term, url) need computing
            if (detailFlags != 0L) {
                // 8832 is 0x2280, which sets 0x80, 0x200 and 0x2000, the bits that gate the
                // distance, term and url checks below. 4416 is 0x1140 and sets none of them, so
                // without a detail item those checks stay false.
                dirtyFlags = dirtyFlags or (if (hasDetailItem) 8832L else 4416L)
            }
            termIsNull = term == null
            if ((dirtyFlags and 0x24L) != 0L) {
                dirtyFlags = dirtyFlags or (if (termIsNull) 2048L else 1024L)
            }
        } else {
            lastWeekendDepartureFromEndStop = null
            firstWeekendDepartureFromEndStop = null
            lastWeekendDepartureFromStartStop = null
            firstWeekendDepartureFromStartStop = null
            lastWeekdayDepartureFromEndStop = null
            lastWeekdayDepartureFromStartStop = null
            firstWeekdayDepartureFromEndStop = null
            firstWeekdayDepartureFromStartStop = null
            termIsNull = false
            term = null
            hasDetailItem = false
        }
        // 0x31 is flow emission, view model or invalidation.
        val uiStateFlags = dirtyFlags and 0x31L
        val flowOfIsSuccess: Boolean
        val flowOfEndInfo: Boolean
        val flowOfStartInfo: Boolean
        if (uiStateFlags != 0L) {
            val routeStateFlow = detailRouteInfoViewModel?.uiState
            // Registers the view model's flow as local field 0, or passes null when there is no
            // view model; emissions then arrive through onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, routeStateFlow)
            // Reads the flow's current value at bind time; a null flow gives a null state and
            // hides all three rows.
            val routeInfoUiState = routeStateFlow?.value as RouteInfoUiState?
            val routeInfoModel = routeInfoUiState?.data()
            // Any state other than a success state, or no view model at all, hides the info rows.
            flowOfIsSuccess = routeInfoUiState is RouteInfoUiState.SuccessState
            // The fare row shows with a fare page (the page its click opens); the city code
            // response holds nothing for the second info row, which stays hidden.
            val startInfoData = routeInfoModel?.fareUrl
            flowOfStartInfo = !TextUtils.isEmpty(startInfoData)
            flowOfEndInfo = false
        } else {
            flowOfEndInfo = false
            flowOfStartInfo = false
            flowOfIsSuccess = false
        }
        // Read only when bit 0x200 was set above, that is with a detail item present; otherwise
        // false.
        val termNotEmpty = if ((dirtyFlags and 0x200L) != 0L) !(term?.isEmpty() ?: false) else false
        val distanceNotEmpty: Boolean
        if ((dirtyFlags and 0x80L) != 0L) {
            // Same pattern for the distance under bit 0x80.
            val distance = busRouteDetailItem?.distance
            distanceNotEmpty = !(distance?.isEmpty() ?: false)
        } else {
            distanceNotEmpty = false
        }
        val urlNotEmpty: Boolean
        if ((dirtyFlags and 0x2000L) != 0L) {
            // Under bit 0x2000 the timetable icon needs a non-empty url on the detail item.
            urlNotEmpty = !TextUtils.isEmpty(busRouteDetailItem?.url)
        } else {
            urlNotEmpty = false
        }
        val detailBindFlags = dirtyFlags and 0x24L
        val termText: String?
        if (detailBindFlags != 0L) {
            // A null term becomes an empty string, so the old term text is cleared rather than
            // kept.
            termText = if (termIsNull) "" else term
        } else {
            termText = null
        }
        val urlVisible: Boolean
        val termVisible: Boolean
        val distanceVisible: Boolean
        if (detailBindFlags != 0L) {
            // Every visibility here is false without a detail item, whatever the checks above
            // returned.
            urlVisible = if (hasDetailItem) urlNotEmpty else false
            termVisible = if (!hasDetailItem) false else termNotEmpty
            distanceVisible = if (!hasDetailItem) false else distanceNotEmpty
        } else {
            termVisible = false
            distanceVisible = false
            urlVisible = false
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            // A null drawable from a null item removes the type background.
            ViewBindingAdapter.setBackground(busTypeTv, busTypeRoundImg)
            TextViewBindingAdapter.setText(busTypeTv, busType)
            TextViewBindingAdapter.setText(cityNameTv, cityKoName)
            TextViewBindingAdapter.setText(startStopTv, start)
            TextViewBindingAdapter.setText(endStopTv, end)
        }
        if (detailBindFlags != 0L) {
            // The text is replaced only for a non-empty distance; otherwise distanceTv keeps the
            // text it had.
            if (busRouteDetailItem != null && !TextUtils.isEmpty(busRouteDetailItem.distance)) {
                distanceTv.setText(busRouteDetailItem.distance + "")
            }
            BindingAdapters.setViewVisible(distanceTv, distanceVisible)
            BindingAdapters.setViewVisible(distanceLabelTv, distanceVisible)
            TextViewBindingAdapter.setText(termTv, termText)
            BindingAdapters.setViewVisible(termTv, termVisible)
            BindingAdapters.setViewVisible(timetableIv, urlVisible)
            TextViewBindingAdapter.setText(weekdayFirstFromStartTv, firstWeekdayDepartureFromStartStop)
            TextViewBindingAdapter.setText(weekdayLastFromStartTv, lastWeekdayDepartureFromStartStop)
            TextViewBindingAdapter.setText(weekdayFirstFromEndTv, firstWeekdayDepartureFromEndStop)
            TextViewBindingAdapter.setText(weekdayLastFromEndTv, lastWeekdayDepartureFromEndStop)
            TextViewBindingAdapter.setText(weekendFirstFromStartTv, firstWeekendDepartureFromStartStop)
            TextViewBindingAdapter.setText(weekendLastFromStartTv, lastWeekendDepartureFromStartStop)
            TextViewBindingAdapter.setText(weekendFirstFromEndTv, firstWeekendDepartureFromEndStop)
            TextViewBindingAdapter.setText(weekendLastFromEndTv, lastWeekendDepartureFromEndStop)
        }
        if (uiStateFlags != 0L) {
            BindingAdapters.setViewVisible(fareLayout, flowOfStartInfo)
            BindingAdapters.setViewVisible(secondInfoLayout, flowOfEndInfo)
            BindingAdapters.setViewVisible(infoLayout, flowOfIsSuccess)
        }
        // The route name is written only when the item or invalidation bit is set, matching the
        // gate where it was computed.
        if ((dirtyFlags and 0x22L) != 0L) {
            TextViewBindingAdapter.setText(routeNameTv, busRouteName)
        }
    }

    /**
     * Marks 0x2, which is in both 0x2a and 0x22, so the route name and the item texts are redrawn.
     */
    override fun setItem(busRouteItem: BusRouteItem?) {
        mItem = busRouteItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Marks 0x10, so the next pass re-registers the flow of the new model, or unregisters when the
     * model is null.
     */
    override fun setViewModel(detailRouteInfoViewModel: DetailRouteInfoViewModel?) {
        mViewModel = detailRouteInfoViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(75)
        super.requestRebind()
    }

    /**
     * Pending while any dirty bit is set; executeBindings clears them all at its start.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the bits with 0x20, which lies in every group mask (0x2a, 0x22, 0x24, 0x31), so the
     * next pass rewrites every bound view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the ui state flow registered in executeBindings. The result tells the
     * framework whether a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return detailRouteInfoViewModelUiState(
                `object` as StateFlow<*>?,
                fieldId
            )
        }
        return false
    }

    private fun detailRouteInfoViewModelUiState(
        detailRouteInfoViewModelUiState: StateFlow<*>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks 0x1; any other id leaves the bits unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Maps the ids passed to notifyPropertyChanged back to their setters; any other id returns
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            setItem(variable as BusRouteItem?)
        } else if (17 == variableId) {
            setDetail(variable as BusRouteDetailItem?)
        } else if (16 == variableId) {
            setData(variable as Data?)
        } else if (75 == variableId) {
            setViewModel(variable as DetailRouteInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Views found by id rather than by tag: backIv, deco, companyLayout, fareIv and busInfoIv,
         * in slots 21 to 25.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.backIv, 21)
            sViewsWithIds.put(R.id.deco, 22)
            sViewsWithIds.put(R.id.companyLayout, 23)
            sViewsWithIds.put(R.id.fareIv, 24)
            sViewsWithIds.put(R.id.busInfoIv, 25)
        }
    }
}

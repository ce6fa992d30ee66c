/*
 * Binds a recommended-place sheet layout to a BottomSheetController item and a
 * RecommendedPlaceViewModel, observing the item's state LiveData and the view model's place-info
 * and distance StateFlows. Every change ORs a bit into dirtyFlags under this object's lock: 0x01
 * item state, 0x02 place info, 0x04 distance, 0x08 item set, 0x10 view model set, 0x20 full
 * invalidation. executeBindings takes and clears the bits, refreshes only the views whose mask
 * meets them, then runs the included route-search-button binding. Clicks return through
 * _internalCallbackOnClick keyed by listener id.
 */
package com.talrevia.mapsdk

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import galtaren.smarterbus.R
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel
import galtaren.smarterbus.ui.util.BindingAdapters
import galtaren.smarterbus.utils.toPhoneNumberFormat

/**
 * bindings holds the views mapBindings found, by slot; slots 7, 2 and 3 go to the superclass and
 * the rest are cast in init, so a slot holding another type fails with ClassCastException.
 */
class RecommendedPlaceBinding4 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RecommendedPlaceBinding3(
    component,
    root,
    bindings[7] as TextView,
    bindings[2] as TextView,
    bindings[3] as TextView
) , OnClickListener.Listener {
    /**
     * Starts with every bit set, then init's invalidateAll replaces it with 0x20.
     */
    var dirtyFlags: Long = -1

    val includedRouteSearchButton: RecommendedPlaceRouteSearchButtonBinding

    val rootLayout: FrameLayout

    val titleText: TextView

    val dividerView: View

    val nameText: TextView

    val distanceText: TextView

    val routeButton: TextView

    val rootClickListener: OnClickListener

    val distanceClickListener: OnClickListener

    val routeButtonListener: OnClickListener

    init {
        (bindings[0] as LinearLayout).setTag(null)
        // Slot 10 holds the included route-search-button layout; setContainedBinding ties it to
        // this binding.
        includedRouteSearchButton = bindings[10] as RecommendedPlaceRouteSearchButtonBinding
        setContainedBinding(includedRouteSearchButton)
        rootLayout = bindings[1] as FrameLayout
        rootLayout.setTag(null)
        titleText = bindings[4] as TextView
        titleText.setTag(null)
        dividerView = bindings[5] as View
        dividerView.setTag(null)
        nameText = bindings[6] as TextView
        nameText.setTag(null)
        distanceText = bindings[8] as TextView
        distanceText.setTag(null)
        routeButton = bindings[9] as TextView
        routeButton.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        detailView.setTag(null)
        setRootTag(root)
        // Ids 1, 2 and 3 select the root, phone and route-button branches of
        // _internalCallbackOnClick.
        routeButtonListener = OnClickListener(this, 3)
        rootClickListener = OnClickListener(this, 1)
        distanceClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Maps 12 slots, with the included layout and addressLayout placed by the companion's tables.
     */
    constructor(root: View, boundComponent: DataBindingComponent?) : this(
        boundComponent,
        root,
        ViewDataBinding.mapBindings(
            boundComponent,
            root,
            12,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Pending while any own bit is set or the included binding reports pending work; the included
     * check runs outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return includedRouteSearchButton.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed because 0x20 lies in every mask executeBindings tests, so
            // the next pass refreshes all views and reattaches the listeners.
            dirtyFlags = 0x20
        }
        includedRouteSearchButton.invalidateAll()
        requestRebind()
    }

    /**
     * Id 5 takes the item and 75 the view model; any other id returns false, and a value of the
     * wrong class throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            5 -> setItem(variable as BottomSheetController?)
            75 -> setViewModel(variable as RecommendedPlaceViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarded so the included binding observes with the same lifecycle.
        includedRouteSearchButton.lifecycleOwner = lifecycleOwner
    }

    override fun setItem(item: BottomSheetController?) {
        this.item = item
        synchronized(this) {
            // Setting an item marks 0x08, which falls only in the sheet-state mask 0x29.
            dirtyFlags = dirtyFlags or 0x08
        }
        super.notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: RecommendedPlaceViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // 0x10 is in masks 0x32, 0x34 and 0x30, so a new view model refreshes place info,
            // distance and the included binding's model.
            dirtyFlags = dirtyFlags or 0x10
        }
        super.notifyPropertyChanged(75)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlagsSnapshot = 0L
        // Taking and clearing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlagsSnapshot = dirtyFlags
            dirtyFlags = 0
        }

        val currentItem = item
        val currentViewModel = viewModel

        var liveDataResult = 0
        var routeButtonVisibility = View.VISIBLE
        if ((dirtyFlagsSnapshot and 0x29L) != 0L) {
            val itemState = currentItem?.state
            // Registration slot 0 makes later state changes arrive at onFieldChange as
            // localFieldId 0.
            updateLiveDataRegistration(0, itemState)
            // safeUnbox turns a null state into 0, which is not STATE_EXPANDED, so without an item
            // the root stays VISIBLE.
            liveDataResult = safeUnbox(itemState?.value)
            routeButtonVisibility = if (liveDataResult == BottomSheetBehavior.STATE_EXPANDED) View.INVISIBLE else View.VISIBLE
        }

        var placeInfo: CmsPlace? = null
        var placeInfoIsNotNull = false
        var title: String? = null
        var contactCall: String? = null
        var address: String? = null
        var hashtags: String? = null
        var subtitle: String? = null
        var hasContact = false
        var hasHashtags = false
        var hasSubtitle = false
        var distanceInMetersGreaterThanZero = false
        var titleTextText: String? = null

        // The outer mask 0x36 is the union of the two inner ones and only skips both at once.
        if ((dirtyFlagsSnapshot and 0x36L) != 0L) {
            if ((dirtyFlagsSnapshot and 0x32L) != 0L) {
                val placeInfoStateFlow = currentViewModel?.placeInfoStateFlow
                // Slot 1 sends place-info changes to onFieldChange as localFieldId 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, placeInfoStateFlow)
                placeInfo = placeInfoStateFlow?.value
                title = placeInfo?.contact
                address = placeInfo?.address
                hashtags = placeInfo?.hashtags
                subtitle = placeInfo?.subtitle
                placeInfoIsNotNull = placeInfo != null
                // title holds the place's contact, so these flags follow the contact, hashtags and
                // subtitle.
                val contactEmpty = TextUtils.isEmpty(title)
                contactCall = title.toPhoneNumberFormat()
                val hashtagsEmpty = TextUtils.isEmpty(hashtags)
                // A null subtitle counts as empty, so hasSubtitle is false then.
                val subtitleEmpty = TextUtils.isEmpty(subtitle)
                hasContact = !contactEmpty
                hasHashtags = !hashtagsEmpty
                hasSubtitle = !subtitleEmpty
            }
            if ((dirtyFlagsSnapshot and 0x34L) != 0L) {
                val distanceStateFlow = currentViewModel?.distanceStateFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, distanceStateFlow)
                val distanceStateFlowValue = distanceStateFlow?.value
                // A null view model or distance value becomes 0, which hides titleText and
                // dividerView; 0.0 is still formatted.
                val distanceInMeters = distanceStateFlowValue?.distanceInMeters ?: 0
                distanceInMetersGreaterThanZero = (distanceInMeters > 0)
                titleTextText = distanceInMeters.toDouble().formatDistance()
            }
        }

        if ((dirtyFlagsSnapshot and 0x30L) != 0L) {
            // Runs when the view model changes or on full invalidation.
            includedRouteSearchButton.setModel(currentViewModel)
        }
        if ((dirtyFlagsSnapshot and 0x20L) != 0L) {
            // Listeners and the text colour are set only on full invalidation, since they never
            // depend on the variables.
            rootLayout.setOnClickListener(rootClickListener)
            distanceText.setOnClickListener(distanceClickListener)
            routeButton.setOnClickListener(routeButtonListener)
            BindingAdapters.setBusArrivalTextColor(routeButton)
        }
        if ((dirtyFlagsSnapshot and 0x29L) != 0L) {
            // routeButtonVisibility applies to rootLayout: invisible while the sheet state is
            // STATE_EXPANDED, visible otherwise.
            rootLayout.visibility = routeButtonVisibility
        }
        if ((dirtyFlagsSnapshot and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleTextText)
            BindingAdapters.setViewVisible(titleText, distanceInMetersGreaterThanZero)
            BindingAdapters.setViewVisible(dividerView, distanceInMetersGreaterThanZero)
        }
        if ((dirtyFlagsSnapshot and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(nameText, address)
            // distanceText shows the formatted contact and nameText the address; routeButton is
            // shown only while a place is present.
            TextViewBindingAdapter.setText(distanceText, contactCall)
            BindingAdapters.setViewVisible(distanceText, hasContact)
            BindingAdapters.setViewVisible(routeButton, placeInfoIsNotNull)
            TextViewBindingAdapter.setText(titleView, hashtags)
            BindingAdapters.setViewVisible(titleView, hasHashtags)
            TextViewBindingAdapter.setText(subtitleView, subtitle)
            BindingAdapters.setViewVisible(subtitleView, hasSubtitle)

            // With no place, detailView keeps whatever text it showed before.
            detailView.let { detailViewInstance ->
                placeInfo?.let { place ->
                    val context = detailViewInstance.context
                    val category = place.category?.name ?: ""
                    val propName = place.name

                    // For name Cafe and category Bakery the text is "Cafe   Bakery", 13
                    // characters; the badge spans index 5 to 6 and the category spans 7 to 13.
                    val fullText = "$propName   $category"

                    val span = SpannableStringBuilder(fullText)

                    // The badge image takes the place of the middle one of the three spaces.
                    val propDrawable = ImageSpan(context, R.drawable.badge_recommned, ImageSpan.ALIGN_BASELINE)
                    val propStartIndex = propName.length + 1
                    val propEndIndex = propName.length + 2
                    span.setSpan(propDrawable, propStartIndex, propEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // With an empty category no styling is added and the text ends in the three
                    // spaces.
                    if (category.length > 0) {
                        // The category is shown smaller and in gray.
                        span.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(context, R.color.bs_gray_aaa)
                            ),
                            fullText.length - category.length,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The size is 12 in density-independent pixels because the second argument
                        // is true.
                        span.setSpan(
                            AbsoluteSizeSpan(12, true),
                            fullText.length - category.length,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        span.setSpan(
                            BaselineShiftSpan(),
                            fullText.length - category.length,
                            fullText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    detailViewInstance.text = span
                }
            }
        }
        // Runs the included binding's pending work after its model was set above.
        executeBindingsOn(includedRouteSearchButton)
    }

    /**
     * Only fieldId 0 marks the item state dirty; any other id returns false and marks nothing.
     */
    fun onChangeItemState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01
            }
            return true
        }
        return false
    }

    fun onChangePlaceInfoStateFlow(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x02
            }
            return true
        }
        return false
    }

    /**
     * localFieldId is the registration slot used in executeBindings; returning true lets the base
     * class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeItemState(fieldId)
            1 -> return onChangePlaceInfoStateFlow(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x04
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View) {
        when (sourceId) {
            0x1 -> {
                // A null or collapsed state counts as not expanded, so a tap expands; an expanded
                // sheet collapses.
                item?.let { sheet ->
                    val expanded = sheet.state.value == BottomSheetBehavior.STATE_EXPANDED
                    sheet.behavior.state = if (expanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
                }
            }
            0x2 -> {
                val contact = viewModel?.placeInfoStateFlow?.value?.contact
                if (contact != null) {
                    // The raw contact is dialled, not the formatted contactCall, and nothing
                    // happens without one.
                    dialPhone(root.context, contact)
                }
            }
            0x3 -> {
                // Reports the current place only when both a view model and a place are present.
                viewModel?.let { model ->
                    model.placeInfoStateFlow.value?.let { place ->
                        model.reportIncorrectPlaceInfo(place)
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        /**
         * Slot 0's layout includes recommended_place_route_search_button at slot 10, and
         * addressLayout is mapped to slot 11 without a field of its own.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(12).apply {
                setIncludes(
                    0,
                    arrayOf("recommended_place_route_search_button"),
                    intArrayOf(10),
                    intArrayOf(R.layout.recommended_place_route_search_button)
                )
            }

            sViewsWithIds = SparseIntArray().apply {
                put(R.id.addressLayout, 11)
            }
        }
    }
}

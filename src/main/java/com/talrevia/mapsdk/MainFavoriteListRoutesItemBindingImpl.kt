/*
 * Binds one route row from a FavoriteAndHistoryItem. The secondary constructor maps nine tagged
 * views, the primary constructor casts slots 1 to 8 into the base fields, and the init block
 * clears tags and runs invalidateAll. setItem flags bit 0x1 and schedules a rebind.
 * executeBindings then copies the bus route's name and two arrival times into the text views and
 * picks a drawable for each arrival. The vm, data and work favourite variables are stored without
 * scheduling a pass, and executeBindings reads none of them.
 */
package com.talrevia.mapsdk

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.WorkFavoriteItem
import galtaren.smarterbus.data.item.getAdditionalTypeDrawable

/**
 * Binds one route of a favourite list card: the route name, the first and second arrival times and
 * their type icons. The title, the icon visibility and the clicks are set by FavoriteRouteAdapter.
 */
class MainFavoriteListRoutesItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MainFavoriteListRoutesItemBinding(
    bindingComponent, root, 0,
    bindings[1] as ImageView, bindings[2] as ImageView, bindings[3] as TextView, bindings[4] as TextView,
    bindings[5] as TextView, bindings[6] as ImageView, bindings[7] as ImageView, bindings[8] as TextView
) {
    /**
     * Bit 0x1 means item set and 0x10 a full invalidate; the value is -1 before init runs.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Declared before init because init reads it, and Kotlin runs property initializers and init
     * blocks in source order.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    init {
        mboundView0.tag = null
        alarmIv.tag = null
        arrive1TypeIcon.tag = null
        busNameText.tag = null
        titleText.tag = null
        arrive1TimeText.tag = null
        arrive2TypeIcon.tag = null
        settingIv.tag = null
        arrive2TimeText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Ids 86, 16 and 41 route to setVm, setData and setItem; setWorkFavoriteItem has no id
            // here, and any other id returns false.
            86 -> setVm(variable as MiniViewModel?)
            16 -> setData(variable as Data?)
            41 -> setItem(variable as FavoriteAndHistoryItem?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: MiniViewModel?) {
        this.mVm = Vm
    }

    override fun setData(Data: Data?) {
        this.mData = Data
    }

    override fun setWorkFavoriteItem(WorkFavoriteItem: WorkFavoriteItem?) {
        this.mWorkFavoriteItem = WorkFavoriteItem
    }

    override fun setItem(Item: FavoriteAndHistoryItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val busRouteItem = mItem?.busRouteItem
        // 0x11 combines the item bit and the full-invalidate bit.
        if ((dirtyFlags and 0x11L) != 0L) {
            val arriveInfo = busRouteItem?.arriveInfo
            // getFromList returns null for an index outside the list, so a route with one arrival
            // entry gets secondArrive = null.
            val firstArrive = if (arriveInfo != null) ViewDataBinding.getFromList(arriveInfo, 0) else null
            val secondArrive = if (arriveInfo != null) ViewDataBinding.getFromList(arriveInfo, 1) else null
            TextViewBindingAdapter.setText(busNameText, busRouteItem?.busRouteName)
            TextViewBindingAdapter.setText(arrive1TimeText, busRouteItem?.arrive1Time)
            TextViewBindingAdapter.setText(arrive2TimeText, busRouteItem?.arrive2Time)
            // The extension takes a nullable receiver, so a missing arrival still gets a call
            // rather than skipping the icon.
            ImageViewBindingAdapter.setImageDrawable(arrive1TypeIcon, firstArrive.getAdditionalTypeDrawable(root.context))
            ImageViewBindingAdapter.setImageDrawable(arrive2TypeIcon, secondArrive.getAdditionalTypeDrawable(root.context))
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}

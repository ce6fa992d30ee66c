/*
 * Binds the settings screen's views to four variables: a MiniViewModel, a SettingFragment, a Data
 * object and a VersionInfo. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and writes only the affected values: view-model strings
 * and booleans go into text views and switches, and an orientation-dependent right drawable goes
 * onto the app name text. Clicks and switch toggles go to the listener objects built in init,
 * which call back into the two _internalCallback methods with their source id, and those forward a
 * named callback to the view model. The included action bar binding is invalidated and executed
 * together with this one.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.talsalio.mini.MiniViewModel
import com.google.android.material.imageview.ShapeableImageView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.generated.callback.OnCheckedChangeListener
import galtaren.smarterbus.generated.callback.OnClickListener
import galtaren.smarterbus.ui.settings.SettingFragment

/**
 * Views come from a 31-slot array filled by mapBindings, and each superclass argument reads a
 * fixed slot; slot 24 holds the included action bar binding rather than a view.
 */
class SettingBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    SettingBinding(bindingComponent, root, bindings[23] as View?, bindings[1] as TextView?, bindings[2] as TextView?, bindings[29] as ShapeableImageView?, bindings[26] as RelativeLayout?, bindings[3] as TextView?, bindings[30] as TextView?, bindings[28] as TextView?, bindings[7] as RelativeLayout?, bindings[5] as RelativeLayout?, bindings[10] as TextView?, bindings[24] as ButtonTextBinding2?),
    OnCheckedChangeListener.Listener,
    OnClickListener.Listener{

    /**
     * Bit meanings: 0x1 toolbar binding changed, 0x2 versionInfo, 0x4 data, 0x8 viewModel, 0x10
     * fragment, 0x20 full invalidation. It starts with every bit set, and init then replaces it
     * with 0x20 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views with no superclass property are read from fixed slots of the binding array, and each
     * has its layout tag cleared in init once mapping is done.
     */
    val arrivalColorLayout: RelativeLayout
    val largeTextSwitch: SwitchCompat
    val updatePopupSwitch: SwitchCompat
    val placeSearchLayout: RelativeLayout
    val settingsLayout0: RelativeLayout
    val settingsLayout1: RelativeLayout
    val settingsLayout2: RelativeLayout
    val settingsLayout3: RelativeLayout
    val settingsLayout4: RelativeLayout
    val settingsLayout5: RelativeLayout
    val settingsLayout6: RelativeLayout
    val settingsLayout7: RelativeLayout
    val refreshLayout: RelativeLayout
    val rideOnAlarmText: TextView
    val rideOffAlarmText: TextView
    val routeSortLayout: RelativeLayout

    /**
     * Each listener is created once in init and never replaced; its number is the source id the
     * callback methods switch on, e.g. settingClickListener3 carries 14, which
     * _internalCallbackOnClick turns into setting_click with index 3.
     */
    val settingClickListener1: OnClickListener?
    val settingClickListener6: OnClickListener?
    val settingClickListener3: OnClickListener?
    val settingClickListener7: OnClickListener?
    val routeSortClickListener: OnClickListener?
    val settingClickListener0: OnClickListener?
    val dbUpdateClickListener: OnClickListener?
    val arrivalColorClickListener: OnClickListener?
    val refreshClickListener: OnClickListener?
    val appUpdateClickListener: OnClickListener?
    val placeSearchClickListener: OnClickListener?
    val updatePopupCheckListener: OnCheckedChangeListener?
    val settingClickListener5: OnClickListener?
    val rideOffAlarmClickListener: OnClickListener?
    val rideOnAlarmClickListener: OnClickListener?
    val settingClickListener4: OnClickListener?
    val settingClickListener2: OnClickListener?
    val largeTextCheckListener: OnCheckedChangeListener?

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds))

    init {
        versionText!!.tag = null
        appNameText!!.tag = null
        licenseText!!.tag = null
        (bindings[0] as RelativeLayout).tag = null
        arrivalColorLayout = (bindings[11] as RelativeLayout).also { it.tag = null }
        largeTextSwitch = (bindings[12] as SwitchCompat).also { it.tag = null }
        updatePopupSwitch = (bindings[13] as SwitchCompat).also { it.tag = null }
        placeSearchLayout = (bindings[14] as RelativeLayout).also { it.tag = null }
        settingsLayout0 = (bindings[15] as RelativeLayout).also { it.tag = null }
        settingsLayout1 = (bindings[16] as RelativeLayout).also { it.tag = null }
        settingsLayout2 = (bindings[17] as RelativeLayout).also { it.tag = null }
        settingsLayout3 = (bindings[18] as RelativeLayout).also { it.tag = null }
        settingsLayout4 = (bindings[19] as RelativeLayout).also { it.tag = null }
        settingsLayout5 = (bindings[20] as RelativeLayout).also { it.tag = null }
        settingsLayout6 = (bindings[21] as RelativeLayout).also { it.tag = null }
        settingsLayout7 = (bindings[22] as RelativeLayout).also { it.tag = null }
        refreshLayout = (bindings[4] as RelativeLayout).also { it.tag = null }
        rideOnAlarmText = (bindings[6] as TextView).also { it.tag = null }
        rideOffAlarmText = (bindings[8] as TextView).also { it.tag = null }
        routeSortLayout = (bindings[9] as RelativeLayout).also { it.tag = null }
        noticeLayout!!.tag = null
        privacyLayout!!.tag = null
        copyrightText!!.tag = null
        // Marks this binding as the container of the included action bar binding, so the child's
        // rebind requests go through this binding.
        setContainedBinding(toolbarBinding)
        // Stores this binding in the root view's tag so it can be found again from the root.
        setRootTag(root)
        // listeners
        settingClickListener1 = OnClickListener(this, 12)
        settingClickListener6 = OnClickListener(this, 17)
        settingClickListener3 = OnClickListener(this, 14)
        settingClickListener7 = OnClickListener(this, 18)
        routeSortClickListener = OnClickListener(this, 6)
        settingClickListener0 = OnClickListener(this, 11)
        dbUpdateClickListener = OnClickListener(this, 2)
        arrivalColorClickListener = OnClickListener(this, 7)
        refreshClickListener = OnClickListener(this, 3)
        appUpdateClickListener = OnClickListener(this, 1)
        placeSearchClickListener = OnClickListener(this, 10)
        updatePopupCheckListener = OnCheckedChangeListener(this, 9)
        settingClickListener5 = OnClickListener(this, 16)
        rideOffAlarmClickListener = OnClickListener(this, 5)
        rideOnAlarmClickListener = OnClickListener(this, 4)
        settingClickListener4 = OnClickListener(this, 15)
        settingClickListener2 = OnClickListener(this, 13)
        largeTextCheckListener = OnCheckedChangeListener(this, 8)
        // Leaves only the 0x20 bit set, so the first executeBindings writes every value and
        // attaches all listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Own dirty bits are read under the same lock the setters use; the included binding is
            // asked separately, outside that lock.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because every block in executeBindings tests a mask that
            // contains 0x20.
            mDirtyFlags = 32
        }
        // The included binding is invalidated as well, because executeBindings only runs whatever
        // work that binding already has pending.
        toolbarBinding!!.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Field 0 is the only tracked observable, the included toolbar binding, so any other
            // localFieldId reports no change.
            0 -> return onChangeToolbarBinding(`object` as ButtonTextBinding2, fieldId)
        }
        return false
    }

    private fun onChangeToolbarBinding(ToolbarBinding: ButtonTextBinding2, fieldId: Int): Boolean {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // No block in executeBindings tests bit 0x1; the toolbar still rebinds because
                // executeBindingsOn runs at the end of every pass.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Both bindings then observe under one lifecycle owner.
        toolbarBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns false for an id outside the four handled ones, e.g. setVariable(5, x) stores nothing
     * and reports false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (73 == variableId) {
            // versionInfo
            setVersionInfo(variable as VersionInfo?)
        } else if (16 == variableId) {
            // data
            setData(variable as Data?)
        } else if (72 == variableId) {
            // viewModel
            setViewModel(variable as MiniViewModel?)
        } else if (44 == variableId) {
            // fragment
            setFragment(variable as SettingFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Every setter follows one order: store the value, set its dirty bit under the lock, notify
     * with the same id setVariable uses, then request a rebind. No view block tests bit 0x2, so
     * versionInfo only matters as the argument passed with update_db_click.
     */
    override fun setVersionInfo(@Nullable VersionInfo: VersionInfo?) {
        mVersionInfo = VersionInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(73)
        super.requestRebind()
    }

    override fun setData(@Nullable Data: Data?) {
        mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setViewModel(@Nullable ViewModel: MiniViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }

    override fun setFragment(@Nullable Fragment: SettingFragment?) {
        mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * Locals default to null or false, so a pass with no view model clears the texts and unchecks
     * both switches.
     */
    public override fun executeBindings() {
        var drawableAppNameTextView: Drawable? = null
        var dirtyFlags = 0L
        // Bits are taken and cleared in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var data = mData
        var viewModel = mViewModel
        var fragment = mFragment
        var appVersionUpdate: String? = null
        var rideOffAlarmSetting: String? = null
        var useLargeText = false
        var routeSortSetting: String? = null
        var appVersion: String? = null
        var useUpdatePopup = false
        var rideOnAlarmSetting: String? = null
        // Mask 0x34 is data (0x4), fragment (0x10) and full invalidation (0x20); with no fragment
        // the drawable stays null, and the right drawable is removed below.
        if (dirtyFlags and 0x34L != 0L) {
            if (fragment != null) {
                // read fragment.isLandscape ? transparent : bs_ic_setting_arrow
                drawableAppNameTextView = if (fragment.isLandscape)
                    // ColorDrawable(0) is fully transparent, so in landscape the right drawable
                    // slot shows nothing.
                    ColorDrawable(0)
                else
                    ResourcesCompat.getDrawable(data!!.context.resources, R.drawable.bs_ic_setting_arrow, null)
            }
        }

        // Mask 0x28 is viewModel (0x8) plus full invalidation (0x20); strings are read by key from
        // the view model's values map and cast, while booleans come from getBoolean.
        if (dirtyFlags and 0x28L != 0L) {
            if (viewModel != null) {
                // read viewModel.appVersion
                appVersion = (viewModel as MiniViewModel).values.get("appVersion") as String?
                // read viewModel.useUpdatePopup
                useUpdatePopup = (viewModel as MiniViewModel).getBoolean("useUpdatePopup")
                // read viewModel.appVersionUpdate
                appVersionUpdate = (viewModel as MiniViewModel).values.get("appVersionUpdate") as String?
                // read viewModel.useLargeText
                useLargeText = (viewModel as MiniViewModel).getBoolean("useLargeText")
                // read viewModel.rideOnAlarmSetting
                rideOnAlarmSetting = (viewModel as MiniViewModel).values.get("rideOnAlarmSetting") as String?
                // read viewModel.rideOffAlarmSetting
                rideOffAlarmSetting = (viewModel as MiniViewModel).values.get("rideOffAlarmSetting") as String?
                // read viewModel.routeSortSetting
                routeSortSetting = (viewModel as MiniViewModel).values.get("routeSortSetting") as String?
            }
        }
        // Uses the same mask as the read block, so views are written only when those values were
        // recomputed; e.g. setFragment alone (0x10) leaves texts and switches untouched.
        if (dirtyFlags and 0x28L != 0L) {
            TextViewBindingAdapter.setText(versionText, appVersion)
            TextViewBindingAdapter.setText(appNameText, appVersionUpdate)
            CompoundButtonBindingAdapter.setChecked(largeTextSwitch, useLargeText)
            CompoundButtonBindingAdapter.setChecked(updatePopupSwitch, useUpdatePopup)
            TextViewBindingAdapter.setText(rideOnAlarmText, rideOnAlarmSetting)
            TextViewBindingAdapter.setText(rideOffAlarmText, rideOffAlarmSetting)
            TextViewBindingAdapter.setText(copyrightText, routeSortSetting)
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setDrawableRight(appNameText, drawableAppNameTextView)
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after each
        // full invalidation, not on ordinary variable changes.
        if (dirtyFlags and 0x20L != 0L) {
            appNameText!!.setOnClickListener(appUpdateClickListener)
            licenseText!!.setOnClickListener(dbUpdateClickListener)
            arrivalColorLayout!!.setOnClickListener(arrivalColorClickListener)
            // A null second listener means no attribute-change listener is installed, so toggles
            // reach only the check listener.
            CompoundButtonBindingAdapter.setListeners(largeTextSwitch, largeTextCheckListener, null)
            CompoundButtonBindingAdapter.setListeners(updatePopupSwitch, updatePopupCheckListener, null)
            placeSearchLayout!!.setOnClickListener(placeSearchClickListener)
            settingsLayout0.setOnClickListener(settingClickListener0)
            settingsLayout1.setOnClickListener(settingClickListener1)
            settingsLayout2.setOnClickListener(settingClickListener2)
            settingsLayout3.setOnClickListener(settingClickListener3)
            settingsLayout4.setOnClickListener(settingClickListener4)
            settingsLayout5.setOnClickListener(settingClickListener5)
            settingsLayout6.setOnClickListener(settingClickListener6)
            settingsLayout7.setOnClickListener(settingClickListener7)
            refreshLayout!!.setOnClickListener(refreshClickListener)
            routeSortLayout.setOnClickListener(routeSortClickListener)
            noticeLayout!!.setOnClickListener(rideOffAlarmClickListener)
            privacyLayout!!.setOnClickListener(rideOnAlarmClickListener)
        }
        // Runs on every pass regardless of the dirty bits, which is how a 0x1 toolbar change gets
        // applied.
        ViewDataBinding.executeBindingsOn(toolbarBinding)
    }

    /**
     * Source id 8 comes from largeTextCheckListener and 9 from updatePopupCheckListener; only the
     * callback name is forwarded, not the new checked state.
     */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: android.widget.CompoundButton, callbackArg_1: Boolean) {
        var viewModel: MiniViewModel? = mViewModel

        if (viewModel != null) {
            if (sourceId== 8) {
                (viewModel as MiniViewModel).invokeCallback("useLargeText")
            } else if (sourceId== 9) {
                (viewModel as MiniViewModel).invokeCallback("useUpdatePopup")
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View) {
        // With no view model set, every click is dropped.
        val viewModel: MiniViewModel? = mViewModel

        if (viewModel != null) {
            // sourceId is the id each OnClickListener was created with
            when (sourceId) {
                1 -> viewModel.invokeCallback("update_app_click")
                // Only this click passes an argument: the VersionInfo last given to
                // setVersionInfo, which can be null.
                2 -> viewModel.invokeCallback("update_db_click", mVersionInfo)
                3 -> viewModel.invokeCallback("refresh_click")
                4 -> viewModel.invokeCallback("ride_on_alarm_setting")
                5 -> viewModel.invokeCallback("ride_off_alarm_setting")
                6 -> viewModel.invokeCallback("route_sort_click")
                7 -> viewModel.invokeCallback("arrival_text_color")
                10 -> viewModel.invokeCallback("place_search_service")
                // Ids 11 to 18 map to setting_click with index id minus 11, matching
                // settingsLayout0 through settingsLayout7.
                11 -> viewModel.invokeCallback("setting_click", 0)
                12 -> viewModel.invokeCallback("setting_click", 1)
                13 -> viewModel.invokeCallback("setting_click", 2)
                14 -> viewModel.invokeCallback("setting_click", 3)
                15 -> viewModel.invokeCallback("setting_click", 4)
                16 -> viewModel.invokeCallback("setting_click", 5)
                17 -> viewModel.invokeCallback("setting_click", 6)
                18 -> viewModel.invokeCallback("setting_click", 7)
            }
        }
    }

    /**
     * Static layout metadata shared by every instance and handed to mapBindings by the secondary
     * constructor.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // 31 must equal the binding count given to mapBindings; the include at root index 0
            // fills slot 24, which the constructor reads as ButtonTextBinding2.
            sIncludes = ViewDataBinding.IncludedLayouts(31)
            sIncludes!!.setIncludes(0, arrayOf("include_actionbar"), intArrayOf(24), intArrayOf(R.layout.include_actionbar))
            sViewsWithIds = SparseIntArray()
            // Maps view ids to binding-array slots; these views have no binding expressions, so
            // they are located by id rather than by tag.
            sViewsWithIds!!.put(R.id.refresh_setting, 28)
            sViewsWithIds!!.put(R.id.db_version_title, 27)
            sViewsWithIds!!.put(R.id.db_update_layout, 26)
            sViewsWithIds!!.put(R.id.app_version_title, 25)
            sViewsWithIds!!.put(R.id.admixer_layout, 23)
            sViewsWithIds!!.put(R.id.placeSearchServiceName, 30)
            sViewsWithIds!!.put(R.id.arrival_text_color_circle, 29)
        }
    }

}

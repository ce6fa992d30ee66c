/*
 * Binds the settings screen layout. It maps 22 views from the inflated root and copies text,
 * checked states and a right-hand drawable from the bound MiniViewModel and UISetting into them.
 * Clicks and switch toggles go back to the MiniViewModel as act(...) calls. Setters for data, V
 * and parent store the value, set a bit in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose inputs changed.
 * Each listener calls a numbered callback object that routes into one of two switch methods, and
 * the included action bar binding gets the same V, lifecycle owner and invalidation.
 */
package galtaren.smarterbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galtaren.smarterbus.R;

/**
 * Implements both callback Listener interfaces so that one instance receives every click and
 * checked-change event, told apart by the integer source id each callback object carries.
 */
public class SettingBindingImpl extends SettingBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener, galtaren.smarterbus.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-two binding slots in total; slot 0, the root layout, includes include_actionbar,
        // whose binding lands in slot 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {20},
            new int[] {R.layout.include_actionbar});
        // Views located by id rather than by binding tag: admixer_layout goes to slot 19 and
        // app_version_title to slot 21, so mapBindings can still hand them to the base
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.admixer_layout, 19);
        sViewsWithIds.put(R.id.app_version_title, 21);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.Switch mboundView9;
    /**
     * Each listener wraps this binding with a fixed source id given in the constructor; that id,
     * not the field name's number, decides which switch case runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-element array indexed by slot, using sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only actionbarLayout as field 0; the
        // slots after it are passed positionally to the base class constructor.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of the included one, so a rebind requested by the
        // include goes through this binding.
        setContainedBinding(this.actionbarLayout);
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.alarmSetting.setTag(null);
        this.appVersion.setTag(null);
        this.appVersionUpdate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Switch) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshSetting.setTag(null);
        this.routeSortSetting.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 8);
        mCallback77 = new galtaren.smarterbus.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback74 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 3);
        mCallback72 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 1);
        mCallback84 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 13);
        mCallback82 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 11);
        mCallback80 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 9);
        mCallback78 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 7);
        mCallback76 = new galtaren.smarterbus.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback85 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 14);
        mCallback75 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback83 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 12);
        mCallback73 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 2);
        mCallback81 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 10);
        // Sets the full-invalidate bit 0x10 so the first executeBindings pass fills every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setData((galtaren.smarterbus.data.Data) variable);
        }
        else if (83 == variableId) {
            setV((com.talsalio.mini.MiniViewModel) variable);
        }
        else if (55 == variableId) {
            setParent((galtaren.smarterbus.ui.UISetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable galtaren.smarterbus.data.Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable com.talsalio.mini.MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setParent(@Nullable galtaren.smarterbus.ui.UISetting Parent) {
        this.mParent = Parent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarLayout((galtaren.smarterbus.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true so the base class schedules a rebind;
     * other field ids return false. Bit 0x1 is in none of the masks executeBindings tests, so that
     * rebind only reaches executeBindingsOn(actionbarLayout).
     */
    private boolean onChangeActionbarLayout(galtaren.smarterbus.databinding.IncludeActionbarBinding ActionbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them inside the lock, so a setter that runs while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false; when v or parent is null, these defaults are what get
        // written to the views.
        java.lang.String vPropSAlarmSetting = null;
        galtaren.smarterbus.data.Data data = mData;
        com.talsalio.mini.MiniViewModel v = mV;
        boolean vPropBUseLargeText = false;
        java.lang.String vPropSRefreshSetting = null;
        boolean vPropBUseUpdatePopup = false;
        java.lang.String vPropSAppVersionUpdate = null;
        java.lang.String vPropSRouteSortSetting = null;
        galtaren.smarterbus.ui.UISetting parent = mParent;
        java.lang.String vPropSAppVersion = null;
        android.graphics.drawable.Drawable parentSetDrawableArrow = null;

        // 0x1a is data (0x2), parent (0x8) or full invalidate (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (parent != null) {
                    // read parent.setDrawableArrow(data)
                    parentSetDrawableArrow = parent.setDrawableArrow(data);
                }
        }
        // 0x14 is V (0x4) or full invalidate (0x10); the seven values are read from v by property
        // name.
        if ((dirtyFlags & 0x14L) != 0) {



                if (v != null) {
                    // read v.propS("alarmSetting")
                    vPropSAlarmSetting = v.propS("alarmSetting");
                    // read v.propB("useLargeText")
                    vPropBUseLargeText = v.propB("useLargeText");
                    // read v.propS("refreshSetting")
                    vPropSRefreshSetting = v.propS("refreshSetting");
                    // read v.propB("useUpdatePopup")
                    vPropBUseUpdatePopup = v.propB("useUpdatePopup");
                    // read v.propS("appVersionUpdate")
                    vPropSAppVersionUpdate = v.propS("appVersionUpdate");
                    // read v.propS("routeSortSetting")
                    vPropSRouteSortSetting = v.propS("routeSortSetting");
                    // read v.propS("appVersion")
                    vPropSAppVersion = v.propS("appVersion");
                }
        }
        // Same mask as the reads, so views are written only when their values were just
        // recomputed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionbarLayout.setV(v);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmSetting, vPropSAlarmSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, vPropSAppVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersionUpdate, vPropSAppVersionUpdate);
            // Checked states are written here, before the 0x10 block attaches the switch
            // listeners, so on the first pass these setChecked calls do not reach the callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vPropBUseUpdatePopup);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vPropBUseLargeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshSetting, vPropSRefreshSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeSortSetting, vPropSRouteSortSetting);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null parent leaves the drawable null, which clears the right-hand drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.appVersionUpdate, parentSetDrawableArrow);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full invalidate, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.appVersionUpdate.setOnClickListener(mCallback72);
            // A null InverseBindingListener means the switch state is not written back into a
            // bound value; toggles reach the view model only through mCallback77 here and
            // mCallback76 below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback77, (androidx.databinding.InverseBindingListener)null);
            this.mboundView11.setOnClickListener(mCallback78);
            this.mboundView12.setOnClickListener(mCallback79);
            this.mboundView13.setOnClickListener(mCallback80);
            this.mboundView14.setOnClickListener(mCallback81);
            this.mboundView15.setOnClickListener(mCallback82);
            this.mboundView16.setOnClickListener(mCallback83);
            this.mboundView17.setOnClickListener(mCallback84);
            this.mboundView18.setOnClickListener(mCallback85);
            this.mboundView3.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback74);
            this.mboundView7.setOnClickListener(mCallback75);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, mCallback76, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included action bar's pending bindings on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(actionbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The mV0 to mV3 locals only hold each case's null check; which one a case uses has no
        // effect.
        boolean mV1 = false;
        boolean mV0 = false;
        boolean mV2 = false;
        boolean mV3 = false;
        // inputs
        com.talsalio.mini.MiniViewModel v = mV;

        switch(sourceId) {
            case 3: {
                // v != null
                mV2 = (v) != (null);
                if (mV2) {
                    // v.act("alarm_click")
                    v.act("alarm_click", new Object[]{});
                }
                break;
            }
            case 1: {
                // v != null
                mV3 = (v) != (null);
                if (mV3) {
                    // v.act("update_click")
                    v.act("update_click", new Object[]{});
                }
                break;
            }
            case 8: {
                // v != null
                mV1 = (v) != (null);
                if (mV1) {
                    // v.act("setting_click", 1)
                    v.act("setting_click", new Object[]{1});
                }
                break;
            }
            case 9: {
                // v != null
                mV0 = (v) != (null);
                if (mV0) {
                    // v.act("setting_click", 2)
                    v.act("setting_click", new Object[]{2});
                }
                break;
            }
            case 4: {
                // v != null
                mV1 = (v) != (null);
                if (mV1) {
                    // v.act("route_sort_click")
                    v.act("route_sort_click", new Object[]{});
                }
                break;
            }
            case 7: {
                // v != null
                mV0 = (v) != (null);
                if (mV0) {
                    // v.act("setting_click", 0)
                    v.act("setting_click", new Object[]{0});
                }
                break;
            }
            case 14: {
                // v != null
                mV1 = (v) != (null);
                if (mV1) {
                    // v.act("setting_click", 7)
                    v.act("setting_click", new Object[]{7});
                }
                break;
            }
            case 2: {
                // v != null
                mV3 = (v) != (null);
                if (mV3) {
                    // v.act("refresh_click")
                    v.act("refresh_click", new Object[]{});
                }
                break;
            }
            case 13: {
                // v != null
                mV2 = (v) != (null);
                if (mV2) {
                    // v.act("setting_click", 6)
                    v.act("setting_click", new Object[]{6});
                }
                break;
            }
            case 11: {
                // v != null
                mV1 = (v) != (null);
                if (mV1) {
                    // v.act("setting_click", 4)
                    v.act("setting_click", new Object[]{4});
                }
                break;
            }
            case 10: {
                // v != null
                mV3 = (v) != (null);
                if (mV3) {
                    // v.act("setting_click", 3)
                    v.act("setting_click", new Object[]{3});
                }
                break;
            }
            case 12: {
                // v != null
                mV0 = (v) != (null);
                if (mV0) {
                    // v.act("setting_click", 5)
                    v.act("setting_click", new Object[]{5});
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean mV1 = false;
        boolean mV0 = false;
        // inputs
        com.talsalio.mini.MiniViewModel v = mV;

        switch(sourceId) {
            case 6: {
                // v != null
                mV0 = (v) != (null);
                if (mV0) {
                    // v.act("useUpdatePopup")
                    v.act("useUpdatePopup", new Object[]{});
                }
                break;
            }
            case 5: {
                // v != null
                mV1 = (v) != (null);
                if (mV1) {
                    // v.act("useLargeText")
                    v.act("useLargeText", new Object[]{});
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

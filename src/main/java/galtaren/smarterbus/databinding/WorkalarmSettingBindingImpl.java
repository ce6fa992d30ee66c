/*
 * Binds the work alarm settings screen to a MiniViewModel and forwards the user's input back to
 * it. When v changes, executeBindings reads the on and off times, their active states, the weekday
 * text and the vibration state from the view model and pushes them into the switches and text
 * views. It also hands v to the included action bar binding and runs that binding's pending work.
 * Three switches and three clickable rows are wired once to callback objects with source ids 1 to
 * 6. The two _internalCallback methods turn those ids into act calls on the view model, and do
 * nothing while v is null. The Data variable is stored but drives no view.
 */
package galtaren.smarterbus.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;

public class WorkalarmSettingBindingImpl extends WorkalarmSettingBinding implements galtaren.smarterbus.generated.callback.OnClickListener.Listener, galtaren.smarterbus.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 binding slots; the root (slot 0) includes include_actionbar, whose
        // binding fills slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_actionbar"},
            new int[] {11},
            new int[] {R.layout.include_actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // admixer_layout has an id but no expression, so it only fills slot 10 for the
        // admixerLayout field.
        sViewsWithIds.put(R.id.admixer_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback198;
    private final CompoundButton.OnCheckedChangeListener mCallback199;
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback200;
    private final CompoundButton.OnCheckedChangeListener mCallback197;
    private final View.OnClickListener mCallback202;

    public WorkalarmSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WorkalarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the included action bar
        // binding, which is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (galtaren.smarterbus.databinding.IncludeActionbarBinding) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[3]
            );
        // Registers the included binding as a child, so that its changes reach this binding.
        setContainedBinding(this.actionbarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the tag the layout used to mark a bound view, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.slideBtn1.setTag(null);
        this.timeOffText.setTag(null);
        this.timeOnText.setTag(null);
        this.vibrationSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 5);
        mCallback198 = new galtaren.smarterbus.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback202 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 6);
        mCallback199 = new galtaren.smarterbus.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback200 = new galtaren.smarterbus.generated.callback.OnClickListener(this, 4);
        mCallback197 = new galtaren.smarterbus.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x8 still covers v, because both masks tested in
                // executeBindings (0xc and 0x8) include 0x8.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the include as well makes its views refresh on the same pass.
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
        // Work pending in the include counts as pending here, because executeBindings runs the
        // include last.
        if (actionbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 16 data, 83 v
        boolean variableSet = true;
        // An unknown id returns false and changes no state.
        if (16 == variableId) {
            setData((Data) variable);
        }
        else if (83 == variableId) {
            setV((MiniViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Data Data) {
        // Only stores the reference: no dirty bit and no rebind, because no expression in this
        // layout reads data.
        this.mData = Data;
    }
    @Override
    public void setV(@Nullable MiniViewModel V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // After setting flag 0x4, the property change for v is announced and a rebind is
        // scheduled, which reaches the 0xc blocks in executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works under the same lifecycle owner as this one.
        this.actionbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the included action bar binding; any other id
                // reports no change.
                return onChangeActionbarLayout((galtaren.smarterbus.databinding.IncludeActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarLayout(galtaren.smarterbus.databinding.IncludeActionbarBinding ActionbarLayout, int fieldId) {
        // field id 0: the whole included binding changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so setV calls made during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniViewModel v = mV;
        java.lang.String vPropSOnTimeText = null;
        boolean vPropBVibeActiveBoolean0 = false;
        java.lang.String vPropSWorkOfWeekText = null;
        java.lang.String vPropSOffTimeText = null;
        boolean vPropBOffIsActivedBoolean0 = false;
        boolean vPropBOnIsActivedBoolean0 = false;

        // 0xc is v (0x4) or full invalidation (0x8); with a null v, the strings stay null and the
        // booleans false.
        if ((dirtyFlags & 0xcL) != 0) {



                if (v != null) {
                    // read v.propS("onTimeText")
                    vPropSOnTimeText = v.propS("onTimeText");
                    // read v.propS("workOfWeekText")
                    vPropSWorkOfWeekText = v.propS("workOfWeekText");
                    // read v.propB("offIsActived")
                    vPropBOffIsActivedBoolean0 = v.propB("offIsActived");
                    // read v.propS("offTimeText")
                    vPropSOffTimeText = v.propS("offTimeText");
                    // read v.propB("onIsActived")
                    vPropBOnIsActivedBoolean0 = v.propB("onIsActived");
                    // read v.propB("is_alarm_vibe_active")
                    vPropBVibeActiveBoolean0 = v.propB("is_alarm_vibe_active");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same view model is given to the action bar include before its bindings run at
            // the end of this method.
            this.actionbarLayout.setV(v);
            // One-way only: each checked state comes from v, and user toggles go out through the
            // callbacks rather than being written back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vPropBOffIsActivedBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vPropSWorkOfWeekText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.slideBtn1, vPropBOnIsActivedBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOffText, vPropSOffTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOnText, vPropSOnTimeText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, vPropBVibeActiveBoolean0);
        }
        // On the first pass the checked states above are set before these listeners are attached,
        // so the initial values do not reach the toggle callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            // The null InverseBindingListener means no two-way binding is set up for the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback198, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback200);
            this.mboundView6.setOnClickListener(mCallback201);
            this.mboundView8.setOnClickListener(mCallback202);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.slideBtn1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback197, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback199, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the include's pending bindings after it has received v above, so both bind in one
        // pass.
        executeBindingsOn(actionbarLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        MiniViewModel v = mV;



        // Id 4 opens "pop_time" with true and id 5 with false; id 6 sends "pop_day". The clicked
        // view is not used.
        switch(sourceId) {
            case 5: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("pop_time", false);
                    }
                }
                break;
            }
            case 6: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("pop_day");
                    }
                }
                break;
            }
            case 4: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("pop_time", true);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        MiniViewModel v = mV;



        // Ids 1 and 2 send "toggleActive" with true and false; id 3 sends "toggle_vibe_active".
        // The new checked value in callbackArg_1 is not passed on, so the view model works out the
        // new state itself.
        switch(sourceId) {
            case 2: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("toggleActive", false);
                    }
                }
                break;
            }
            case 3: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("toggle_vibe_active");
                    }
                }
                break;
            }
            case 1: {
                // v != null
                vJavaLangObjectNull = (v) != (null);
                if (vJavaLangObjectNull) {
                    if(v!=null) {
                        v.act("toggleActive", true);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): v
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a settings screen to a MiniViewModel. Its switches and rows take their values from the
 * view model's map, and their clicks go back to the view model as named callbacks. The constructor
 * casts twelve mapped view slots into fields, builds six id-tagged listener wrappers and
 * invalidates. Callers set the view model through setVariable or setViewModel, which set a dirty
 * bit and request a rebind. The runtime then calls executeBindings, which reads the bits under the
 * lock, copies values into the views, attaches listeners on a full invalidation and then runs the
 * included title bar's bindings.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnCheckedChangeListener;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class SettingsBinding extends BaseSettingsBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
    /**
     * INCLUDES tells mapBindings that root slot 0 contains an include_actionbar layout, whose
     * binding goes into slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 1 means the title bar changed, 4 means the view model was replaced, and 8 means
     * a full invalidation that also reattaches listeners. After invalidateAll the value is 8, so
     * executeBindings copies values and sets listeners. After setViewModel alone it is 4, so only
     * the values are copied.
     */
    public long mDirtyFlags;
    @NonNull
    public final SwitchCompat workOnSwitch;
    @NonNull
    public final SwitchCompat workOffSwitch;
    @NonNull
    public final RelativeLayout onTimeLayout;
    @NonNull
    public final RelativeLayout offTimeLayout;
    @NonNull
    public final RelativeLayout dayLayout;
    @NonNull
    public final TextView workDaysText;
    @NonNull
    public final SwitchCompat vibeSwitch;
    /**
     * Each wrapper calls back into this binding with its id: 1 work-on switch, 2 work-off switch,
     * 3 vibe switch checked change, 4 on-time row, 5 off-time row, 6 day row.
     */
    @Nullable
    public final OnClickListener workOffClickListener;
    @Nullable
    public final OnClickListener onTimeClickListener;
    @Nullable
    public final OnClickListener offTimeClickListener;
    @Nullable
    public final OnCheckedChangeListener vibeCheckedListener;
    @Nullable
    public final OnClickListener workOnClickListener;
    @Nullable
    public final OnClickListener dayClickListener;

    static {
        int layoutId = galtaren.smarterbus.R.layout.include_actionbar;
        // Twelve slots: 0 to 9 come from the layout's bound views, 10 from VIEW_IDS and 11 from
        // INCLUDES.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        ViewDataBinding.IncludedLayouts includes = INCLUDES;
        includes.setIncludes(0, new String[]{"include_actionbar"}, new int[]{11}, new int[]{layoutId});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(galtaren.smarterbus.R.id.admixer_layout, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 16 only casts the value to Data and stores nothing. Id 72 sets the view model. Any
        // other id returns false, meaning it is not handled here.
        if (16 == variableId) {
            Data data = (Data) variable;
            return true;
        }
        if (72 != variableId) {
            return false;
        }
        setViewModel((MiniViewModel) variable);
        return true;
    }

    public SettingsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEW_IDS));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 11, 10, 5, 7 and 3 must hold the types cast here, or construction throws.
        super(bindingComponent, root, 1, (ButtonTextBinding2) objects[11], (View) objects[10], (TextView) objects[5], (TextView) objects[7]);
        // This -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 8 set.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
        this.workOnSwitch = (SwitchCompat) objects[1];
        this.workOnSwitch.setTag(null);
        this.workOffSwitch = (SwitchCompat) objects[2];
        this.workOffSwitch.setTag(null);
        this.onTimeLayout = (RelativeLayout) objects[4];
        this.onTimeLayout.setTag(null);
        this.offTimeLayout = (RelativeLayout) objects[6];
        this.offTimeLayout.setTag(null);
        this.dayLayout = (RelativeLayout) objects[8];
        this.dayLayout.setTag(null);
        this.workDaysText = (TextView) objects[9];
        this.workDaysText.setTag(null);
        this.workOffTimeText.setTag(null);
        this.workOnTimeText.setTag(null);
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.titleBar);
        this.vibeSwitch = (SwitchCompat) objects[3];
        this.vibeSwitch.setTag(null);
        setRootTag(root);
        // The ids given here must match the branches in _internalCallbackOnClick. These listeners
        // reach the views only when executeBindings sees bit 8.
        this.workOffClickListener = new OnClickListener(this, 2);
        this.onTimeClickListener = new OnClickListener(this, 4);
        this.offTimeClickListener = new OnClickListener(this, 5);
        this.vibeCheckedListener = new OnCheckedChangeListener(this, 3);
        this.workOnClickListener = new OnClickListener(this, 1);
        this.dayClickListener = new OnClickListener(this, 6);
        // Sets bit 8, invalidates the title bar and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bar observes the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, and changes to any other field are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeActionbar((ButtonTextBinding2) object, fieldId);
    }

    private boolean onChangeActionbar(ButtonTextBinding2 buttonTextBinding2, int fieldId) {
        // Only the bar's field id 0 marks this binding dirty, with bit 1. Bit 1 alone refreshes
        // none of this layout's own views; only the bar's bindings run.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean isWorkOnActivated;
        String offTimeText;
        String onTimeText;
        String workOfWeekText;
        boolean isAlarmVibeActive;
        boolean isWorkOffActivated = false;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets bits for a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MiniViewModel viewModel = this.mViewModel;
        // Bits 4 and 8 both mean the view model's values must be re-read, and 12 is the mask of
        // the two.
        long viewModelFlags = dirtyFlags & 12;
        if (viewModelFlags != 0 && viewModel != null) {
            isWorkOffActivated = viewModel.getBoolean("isWorkOffActivated");
            // Text values are read straight from the values map and cast, so a non-String entry
            // throws here.
            onTimeText = (String) viewModel.values.get("onTimeText");
            isWorkOnActivated = viewModel.getBoolean("isWorkOnActivated");
            workOfWeekText = (String) viewModel.values.get("workOfWeekText");
            offTimeText = (String) viewModel.values.get("offTimeText");
            isAlarmVibeActive = viewModel.getBoolean("is_alarm_vibe_active");
        } else {
            offTimeText = null;
            onTimeText = null;
            workOfWeekText = null;
            isAlarmVibeActive = false;
            isWorkOnActivated = false;
        }
        if (viewModelFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.workOnSwitch, isWorkOnActivated);
            CompoundButtonBindingAdapter.setChecked(this.workOffSwitch, isWorkOffActivated);
            TextViewBindingAdapter.setText(this.workDaysText, workOfWeekText);
            TextViewBindingAdapter.setText(this.workOffTimeText, offTimeText);
            TextViewBindingAdapter.setText(this.workOnTimeText, onTimeText);
            CompoundButtonBindingAdapter.setChecked(this.vibeSwitch, isAlarmVibeActive);
        }
        // Listeners are attached once per full invalidation, not on every view-model change.
        if ((dirtyFlags & 8) != 0) {
            this.workOnSwitch.setOnClickListener(this.workOnClickListener);
            this.workOffSwitch.setOnClickListener(this.workOffClickListener);
            this.onTimeLayout.setOnClickListener(this.onTimeClickListener);
            this.offTimeLayout.setOnClickListener(this.offTimeClickListener);
            this.dayLayout.setOnClickListener(this.dayClickListener);
            // Only the checked-change listener is set, and null is passed for the attribute-change
            // listener.
            CompoundButtonBindingAdapter.setListeners(this.vibeSwitch, this.vibeCheckedListener, null);
        }
        // The title bar's pending bindings run after this layout's on every pass, whatever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of OR-ing it in. Nothing is lost, because mask 12 includes 8 so
            // values are re-read, and the title bar runs on every pass.
            this.mDirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work either here or in the included bar counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches by listener id. Ids 4 and 5 share pop_time, with TRUE for the on-time row and
        // FALSE for the off-time row. Ids other than 1, 2, 4, 5 and 6 do nothing, and nothing is
        // sent while the view model is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 4) {
                    if (sourceId != 5) {
                        if (sourceId == 6) {
                            MiniViewModel viewModel = this.mViewModel;
                            if (viewModel != null) {
                                viewModel.invokeCallback("pop_day");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    MiniViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.invokeCallback("pop_time", Boolean.FALSE);
                        return;
                    }
                    return;
                }
                MiniViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.invokeCallback("pop_time", Boolean.TRUE);
                    return;
                }
                return;
            }
            MiniViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.invokeCallback("workOffToggle");
                return;
            }
            return;
        }
        MiniViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("workOnToggle");
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnCheckedChangeListener.Listener
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Only the vibe switch uses this listener, so the id and the checked state are ignored and
        // the view model is just asked to toggle.
        MiniViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.invokeCallback("toggle_vibe_active");
        }
    }

    @Override // com.talrevia.mapsdk.BaseSettingsBinding
    public final void setViewModel(@Nullable MiniViewModel miniVm) {
        // The field is set before the dirty bit. Bit 4 makes the next executeBindings re-read the
        // values but not reattach listeners.
        this.mViewModel = miniVm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 72 is the same id that setVariable routes to this method.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
}

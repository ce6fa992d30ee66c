/*
 * Binding for the region setting screen that wires three clickable layouts to a MiniViewModel. The
 * constructor maps five views from the layout, clears their tags, creates one OnClickListener per
 * button, and calls invalidateAll so the first executeBindings attaches the listeners. Clicks come
 * back through _internalCallbackOnClick, which turns the id into a named callback on whatever view
 * model is set at click time. dirtyFlags is shared between the setters and executeBindings and is
 * always read and written under this.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.generated.callback.OnClickListener;

public final class RegionSettingFragmentBinding extends RegionSettingBinding implements OnClickListener.Listener {
    /**
     * Bit 8 means the listeners must be attached and bit 4 means the view model changed;
     * executeBindings reads and clears all bits at once.
     */
    public long dirtyFlags;
    public final OnClickListener enterRegionClickListener;
    public final LinearLayout enterRegionButton;
    public final OnClickListener cancelClickListener;
    public final FrameLayout cancelButton;
    public final OnClickListener saveClickListener;
    public final FrameLayout saveButton;
    /**
     * Maps view ids that carry no binding tag to their slot in the mapped array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // The recycler view is bound at index 4 of the mapped views.
    static {
        viewIdMap.put(galtaren.smarterbus.R.id.regionSettingRecyclerView, 4);
    }

    public RegionSettingFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 to 3 are the buttons, and 4 is the recycler view
        // placed there by viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RegionSettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (RecyclerView) mapBindings[4]);
        // -1 marks every bit dirty until invalidateAll at the end narrows the flags to 8.
        this.dirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.enterRegionButton = (LinearLayout) mapBindings[1];
        this.enterRegionButton.setTag(null);
        this.cancelButton = (FrameLayout) mapBindings[2];
        this.cancelButton.setTag(null);
        this.saveButton = (FrameLayout) mapBindings[3];
        this.saveButton.setTag(null);
        setRootTag(root);
        // The ids 1 to 3 are what _internalCallbackOnClick switches on: 1 enter region, 2 cancel, 3
        // save.
        this.cancelClickListener = new OnClickListener(this, 2);
        this.saveClickListener = new OnClickListener(this, 3);
        this.enterRegionClickListener = new OnClickListener(this, 1);
        // Runs last so the listeners above already exist when the rebind it requests attaches
        // them.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 4 is dropped; only bit 8 drives
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 4 after setViewModel or 8 after
            // invalidateAll.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 72 is routed to setViewModel; ids not matched here return false so the caller knows
        // this binding does not hold them.
        if (44 == variableId) {
            RegionSettingFragment regionSettingFragment = (RegionSettingFragment) variable;
            return true;
        } else if (16 == variableId) {
            Data data = (Data) variable;
            return true;
        } else if (72 != variableId) {
            return false;
        } else {
            setViewModel((MiniViewModel) variable);
            return true;
        }
    }

    @Override // com.talrevia.mapsdk.RegionSettingBinding
    public final void setViewModel(@Nullable MiniViewModel viewModel) {
        // The click handlers read this field when a click happens, so a new model takes effect
        // without re-attaching listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 72 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding raises
            // fresh bits for another pass instead of losing them.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after the constructor j is 8, so the three listeners are set. After only
        // setViewModel j is 4, 4 & 8 is 0, and nothing is rebound.
        if ((j & 8) != 0) {
            this.enterRegionButton.setOnClickListener(this.enterRegionClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
        }
    }

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 3 falls through and does nothing; each branch skips its callback when
        // no view model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MiniViewModel miniViewModel = this.viewModel;
                    if (miniViewModel != null) {
                        miniViewModel.invokeCallback("save");
                    }
                }
            } else {
                MiniViewModel miniViewModel = this.viewModel;
                if (miniViewModel != null) {
                    miniViewModel.invokeCallback("cancel");
                }
            }
        } else {
            MiniViewModel miniViewModel = this.viewModel;
            if (miniViewModel != null) {
                miniViewModel.invokeCallback("enterRegion");
            }
        }
    }
}

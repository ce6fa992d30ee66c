/*
 * Binds the main_edit_fragment layout by filling its eight binding slots into the base class
 * fields and passing every binding step on to the included action bar binding. The constructor
 * maps the views, registers the action bar as a contained binding and calls invalidateAll. After
 * that, hasPendingBindings, setLifecycleOwner and executeBindings each combine this binding's own
 * dirty flags with the action bar's state.
 */
package com.talrevia.mapsdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.R;

/**
 * Binding of main_edit_fragment. It binds no values of its own; it only holds the views and
 * passes pending work on to the included action bar.
 */
public class MainEditFragmentBindingImpl extends MainEditFragmentBinding {

    /** The include_actionbar include of the root, in slot 1. */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized to the eight binding slots; setIncludes(0, ...) places include_actionbar inside
        // the root view at index 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"include_actionbar"},
            new int[] {1},
            new int[] {R.layout.include_actionbar});
    }
    /**
     * Bit 0x2 means a full invalidate and bit 0x1 a change of observed field 0; zero means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public MainEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots; slot 1 is the included action bar and slot 5 is an ImageView with no
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwitchCompat) bindings[3]
            , (LinearLayout) bindings[7]
            , (SwitchCompat) bindings[2]
            , (RecyclerView) bindings[6]
            , (ButtonTextBinding2) bindings[1]
            , (TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the action bar as a child binding, so its bindings run and pause together with
        // this one.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the included layout, keeping both in step.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the action bar counts as pending here, even when this binding's own
        // flags are 0.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings as part of this binding's pass.
        executeBindingsOn(actionBar);
    }
}

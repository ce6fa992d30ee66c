/*
 * Data-binding class for the smarter-move dialog layout. It collects a button and four text views
 * by id and hands them to the ActionButtonTextsBinding base. It binds no variables: setVariable
 * accepts everything and executeBindings only clears the dirty flags. bindView is the entry point
 * that maps the views, builds the binding, tags the root and schedules the first pass.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class SmarterMoveBindingImpl extends ActionButtonTextsBinding {

    @Nullable
    public static final SparseIntArray idMap;

    public long dirtyFlags;

    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.tvSmarterMoveDescription, 1);
        idMap.put(R.id.btnUseSmarterMove, 2);
        idMap.put(R.id.tvUseNext, 3);
        idMap.put(R.id.tvGuideMessageInstall, 4);
        idMap.put(R.id.tvGuideSelectMethod, 5);
    }

    /**
     * Parameter order after the root is button, title, subtitle, info and footer. bindView
     * supplies these from slots 2, 4, 5, 1 and 3.
     */
    public SmarterMoveBindingImpl(final DataBindingComponent bindingComponent, final View root, final MaterialButton button,
        final TextView titleText, final TextView subtitleText, final TextView infoText, final TextView footerText) {
        super(bindingComponent, root, button, titleText, subtitleText, infoText, footerText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        // Every variable id is reported as set and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * What the belmeto common mapper does for dialog_smarter_move_search: collects the views by id,
     * clears the layout tag of the root and binds.
     */
    public static SmarterMoveBindingImpl bindView(DataBindingComponent component, View view) {
        // Requests 6 slots so index 5, the highest id in idMap, fits.
        Object[] bindings = mapBindings(component, view, 6, null, idMap);
        SmarterMoveBindingImpl binding = new SmarterMoveBindingImpl(component, view, (MaterialButton) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        // Starts all bits set. invalidateAll then overwrites this with 1.
        binding.dirtyFlags = -1L;
        // The root's layout tag is cleared first so setRootTag can store this binding on it.
        view.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}

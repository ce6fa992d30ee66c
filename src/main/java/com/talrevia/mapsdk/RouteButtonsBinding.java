/*
 * Data binding for a layout with a departure button and an arrival button. A tap calls the bound
 * view model with "departure" or "arrival" plus the inherited location and label fields. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * clears the flags, and only the bit from invalidateAll attaches the click listeners. Because the
 * variables are read at tap time, changing them takes effect on the next tap without any view
 * update.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;
import com.belmeto.android.common.map.entity.DoppelLatLng;

import galtaren.smarterbus.generated.callback.OnClickListener;

public final class RouteButtonsBinding extends PlaceBinding implements OnClickListener.Listener {
    /**
     * Bits: 1 view model, 2 label, 4 location, 8 full invalidation. The starting value -1 counts
     * as pending until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView rtBtnDeparture;
    @NonNull
    public final TextView rtBtnArrival;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback3;

    public RouteButtonsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 0);
        // Three views are looked up. Index 0 is the root LinearLayout, and 1 and 2 are the
        // departure and arrival TextViews. Each gets its tag set to null after lookup.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.rtBtnDeparture = (TextView) mapBindings[1];
        this.rtBtnDeparture.setTag(null);
        this.rtBtnArrival = (TextView) mapBindings[2];
        this.rtBtnArrival.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick checks.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // Sets the flags to 8 and requests a rebind, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    // Source 1 is the departure button, source 2 the arrival button.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any other source id, or a null view model, does nothing. A null location or label is
        // passed on as is.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MiniViewModel viewModel = this.viewModel;
                String label = this.label;
                DoppelLatLng location = this.location;
                if (viewModel != null) {
                    viewModel.invokeCallback("arrival", location, label);
                    return;
                }
            }
        } else {
            MiniViewModel viewModel = this.viewModel;
            String label = this.label;
            DoppelLatLng location = this.location;
            if (viewModel != null) {
                viewModel.invokeCallback("departure", location, label);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step. A setter that runs meanwhile either
        // lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 8 matters here. For example, flags 3 after setViewModel and setLabel skip this
        // block, because the buttons read the variables when tapped.
        if ((dirtyFlags & 8) != 0) {
            this.rtBtnDeparture.setOnClickListener(this.mCallback2);
            this.rtBtnArrival.setOnClickListener(this.mCallback3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound here, so a field change never asks for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 76, 46 and 39 match the ids the three setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (76 == variableId) {
            setViewModel((MiniViewModel) variable);
        } else if (46 == variableId) {
            setLabel((String) variable);
        } else if (39 != variableId) {
            return false;
        } else {
            setLocation((DoppelLatLng) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable MiniViewModel miniViewModel) {
        // Each of the three setters follows the same order: store the value, set its bit under the
        // lock, notify with its id, then request a rebind.
        this.viewModel = miniViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setLocation(@Nullable DoppelLatLng doppelLatLng) {
        this.location = doppelLatLng;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}

/*
 * Data binding for a recommended-place route-search button. It maps the layout's two views, tracks
 * pending work with dirty bits, and opens route finding for the current place when the button is
 * clicked. Bit 2 marks that the click listener and label must be bound, and bit 1 marks a new view
 * model. executeBindings acts only on bit 2. The click handler reads the view model at click time,
 * so a new model needs no rebinding of the button.
 */
package com.talrevia.mapsdk;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmeto.android.common.map.entity.DoppelLatLng;
import com.google.android.material.button.MaterialButton;

import galtaren.smarterbus.R;
import galtaren.smarterbus.generated.callback.OnClickListener;
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class RecommendedPlaceBindingImpl2 extends RecommendedPlaceRouteSearchButtonBinding implements OnClickListener.Listener {
    @Nullable
    public final OnClickListener clickListener;
    /**
     * Starts at -1, with all bits set, and is reset to 2 by invalidateAll in the constructor
     * before any binding runs.
     */
    public long dirtyFlags;
    @NonNull
    public final MaterialButton findRouteButton;

    @Override // galtaren.smarterbus.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        RecommendedPlaceViewModel recommendedPlaceViewModel = this.viewModel;
        // If the view model, its place flow or the current place is null, the click does
        // nothing.
        if (recommendedPlaceViewModel != null) {
            StateFlow<CmsPlace> stateFlow = recommendedPlaceViewModel.getPlaceInfoStateFlow();
            if (stateFlow != null) {
                CmsPlace place = stateFlow.getValue();
                if (place != null) {
                    // The place's latitude, longitude and name are passed on; the other three
                    // route arguments are null.
                    DoppelLatLng latLng = place.getLatLng();
                    NavigationIntents.openFindRoute(getRoot().getContext(), null, null, null, latLng.getLatitude(), latLng.getLongitude(), place.getName());
                }
            }
        }
    }

    public RecommendedPlaceBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the
        // button. Their tags are cleared so the layout's binding tags do not stay on the views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.findRouteButton = (MaterialButton) bindings[1];
        this.findRouteButton.setTag(null);
        setRootTag(root);
        // The listener routes clicks back to _internalCallbackOnClick with source id 1.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Flags are read and cleared under the lock, so a change that arrives during binding is
        // kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlagsLocal & 2) != 0) {
            this.findRouteButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setText(this.findRouteButton, this.findRouteButton.getResources().getString(R.string.recommended_place_smartermove_find_route));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 75 is accepted. Any other id returns false so the caller knows it is
        // not handled here.
        if (75 != variableId) {
            return false;
        }
        setModel((RecommendedPlaceViewModel) variable);
        return true;
    }

    @Override // com.talrevia.mapsdk.RecommendedPlaceRouteSearchButtonBinding
    public final void setModel(@Nullable RecommendedPlaceViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
}

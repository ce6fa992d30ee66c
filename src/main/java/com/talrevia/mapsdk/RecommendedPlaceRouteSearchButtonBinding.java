/*
 * Data-binding base for a route search button whose only variable is a RecommendedPlaceViewModel.
 * The view model is a public bindable field, while setModel is left abstract for the subclass.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;

/**
 * Data-binding base for recommended_place_route_search_button (the find-route button); the
 * concrete subclass is RecommendedPlaceBindingImpl2.
 */
public abstract class RecommendedPlaceRouteSearchButtonBinding extends ViewDataBinding {
    @Bindable
    public RecommendedPlaceViewModel viewModel;

    /**
     * The local field count is passed through unchanged from the subclass.
     */
    public RecommendedPlaceRouteSearchButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super((Object) bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(@Nullable RecommendedPlaceViewModel model);
}

/*
 * Abstract data-binding class for the recommended place screen. It holds the inflated views,
 * including the bindings of the included layouts, and two @Bindable variables, item and viewModel.
 * Their setters are abstract and are implemented by a generated subclass.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceViewModel;
import galtaren.smarterbus.ui.view.LocationButton;

public abstract class RecommendedPlaceFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @Bindable
    public BottomSheetController item;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecommendedPlaceBinding3 infoLayout;
    @NonNull
    public final RecommendedPlaceBinding detailInfoLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShimmerBinding infoLoadingLayout;
    @NonNull
    public final LocationButton locationButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View separatorView;
    @Bindable
    public RecommendedPlaceViewModel viewModel;

    /**
     * Abstract so the generated binding decides how the controller is stored and bound; null is
     * accepted.
     */
    public abstract void setItem(@Nullable BottomSheetController bottomSheetController);

    public abstract void setViewModel(@Nullable RecommendedPlaceViewModel recommendedPlaceViewModel);

    public RecommendedPlaceFragmentBinding(DataBindingComponent _bindingComponent, View _root, NestedScrollView scrollView, RecommendedPlaceBinding detailInfoLayout, RecommendedPlaceBinding3 infoLayout, ShimmerBinding infoLoadingLayout, ImageView iconView, LocationButton locationButton, FrameLayout container, ProgressBar progressBar, View separatorView) {
        // Passes 4 as the local field count, the number of observable fields a subclass can
        // register for change tracking.
        super((Object) _bindingComponent, _root, 4);
        // Every view reference is final and set once here from the views of the inflated layout.
        this.scrollView = scrollView;
        this.detailInfoLayout = detailInfoLayout;
        this.infoLayout = infoLayout;
        this.infoLoadingLayout = infoLoadingLayout;
        this.iconView = iconView;
        this.locationButton = locationButton;
        this.container = container;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
    }
}

package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout recommended_place_activity: the banner ad container and the container
 * that holds the recommended-place fragment.
 */
public abstract class BaseFragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final FrameLayout contentContainer;

    public BaseFragmentMapBinding(DataBindingComponent bindingComponent, View root, FrameLayout adViewContainer, FrameLayout contentContainer) {
        super((Object) bindingComponent, root, 0);
        this.adViewContainer = adViewContainer;
        this.contentContainer = contentContainer;
    }
}

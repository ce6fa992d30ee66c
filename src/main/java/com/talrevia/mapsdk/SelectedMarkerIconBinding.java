package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout view_selected_marker_icon_bg: the icon of a selected map marker.
 */
public abstract class SelectedMarkerIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public SelectedMarkerIconBinding(DataBindingComponent component, View root, ImageView imageView) {
        super((Object) component, root, 0);
        this.imageView = imageView;
    }
}

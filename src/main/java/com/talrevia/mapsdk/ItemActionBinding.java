/*
 * Abstract base for an item binding that pairs an image button with a shaped icon view. It keeps
 * both views and two bindable values, enabled and iconResource, whose setters each subclass must
 * supply.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @Bindable
    public Boolean enabled;
    @NonNull
    public final ShapeableImageView iconView;
    @Bindable
    public Integer iconResource;

    public ItemActionBinding(DataBindingComponent dataBindingComponent, View view, ImageButton actionButton, ShapeableImageView iconView) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super((Object) dataBindingComponent, view, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setIconResource(@Nullable Integer iconResource);
}

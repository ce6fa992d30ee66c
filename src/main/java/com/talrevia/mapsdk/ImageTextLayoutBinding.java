/*
 * Abstract binding base that holds the views of an image-and-text row together with a nested
 * BusStopViewModel binding, for subclasses to bind.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding
{
    public static final int layoutId = 0;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final BusStopViewModel itemModel;
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView titleView;
    
    public ImageTextLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView iconView, final TextView titleView, final TextView subtitleView, final View dividerView, final View overlayView, final ImageView thumbnailView, final BusStopViewModel itemModel, final ImageView arrowView) {
        // Passes 1 as the local observable field count, where the other binding bases in this
        // package pass 0.
        super((Object)dataBindingComponent, view, 1);
        // Constructor parameters are not in field order; callers pass icon, title, subtitle,
        // divider, overlay, thumbnail, item model, then arrow.
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.thumbnailView = thumbnailView;
        this.itemModel = itemModel;
        this.arrowView = arrowView;
    }
}

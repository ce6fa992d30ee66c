/*
 * Abstract data-binding holder for a layout made of an icon, title and subtitle texts, two
 * dividers, arrow, check and close images, and an included sub-layout binding. Subclasses look the
 * views up and pass them to the constructor. The constructor stores each one in a public final
 * field, so callers reach the views directly instead of searching the hierarchy.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final IncludedLayoutBinding includedLayout;

    /**
     * Parameter order differs from field order: view is the root, then the two dividers, the
     * icon, arrow, check and close images, the title and subtitle texts.
     */
    public AbstractLayoutBinding(final View view, final View divider, final View dividerBottom, final ImageView icon, final ImageView arrowImage,
        final ImageView checkImage, final ImageView closeImage, final TextView titleText, final TextView subtitleText,
        final DataBindingComponent bindingComponent, final IncludedLayoutBinding includedLayout) {
        // Passes 1 to ViewDataBinding as the count of local observable fields this binding can
        // track, and makes the given view the binding root.
        super((Object) bindingComponent, view, 1);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.arrowImage = arrowImage;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.includedLayout = includedLayout;
    }
}

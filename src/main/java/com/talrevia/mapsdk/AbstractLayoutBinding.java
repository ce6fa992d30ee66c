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
     * Parameter order differs from field order: view is the root, view2 and view3 are the
     * dividers, imageView to imageView4 are icon, arrow, check and close, textView and textView2
     * are title and subtitle.
     */
    public AbstractLayoutBinding(final View view, final View view2, final View view3, final ImageView imageView, final ImageView imageView2,
        final ImageView imageView3, final ImageView imageView4, final TextView textView, final TextView textView2,
        final DataBindingComponent bindingComponent, final IncludedLayoutBinding includedLayoutBinding) {
        // The 1 is the number of observable local fields this binding tracks.
        super((Object) bindingComponent, view, 1);
        icon = imageView;
        titleText = textView;
        subtitleText = textView2;
        divider = view2;
        dividerBottom = view3;
        arrowImage = imageView2;
        checkImage = imageView3;
        closeImage = imageView4;
        includedLayout = includedLayoutBinding;
    }
}

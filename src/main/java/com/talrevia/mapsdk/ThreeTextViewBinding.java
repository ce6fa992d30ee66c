/*
 * Abstract data-binding base holding title, subtitle and footer TextViews, stored as passed to the
 * constructor. It reports zero observed local fields to ViewDataBinding and has no bindable
 * variable. DEFAULT_VALUE is set to zero in the static block.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThreeTextViewBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, TextView footerView) {
        super((Object) bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}

/*
 * Abstract data-binding base that keeps one MaterialButton and four TextViews from an inflated
 * layout. A subclass or mapper hands in all five views once, in the constructor, and they stay
 * fixed as final fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonTextsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;


    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView footerText;

    public ActionButtonTextsBinding(DataBindingComponent component, View root, MaterialButton button,
            TextView titleText, TextView subtitleText, TextView info, TextView footer) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no
        // field-change slots are set up.
        super((Object) component, root, 0);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = info;
        this.footerText = footer;
    }
}

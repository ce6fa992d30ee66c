/*
 * Abstract data binding that exposes a close ImageButton and a title TextView; concrete subclasses
 * perform the binding.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;

    public TitleBarBinding(View _root, ImageButton closeButton, TextView titleText, DataBindingComponent _bindingComponent) {
        // Observes zero local fields. The root view comes first and the component last in this
        // constructor, unlike ImageFrameBinding.
        super((Object) _bindingComponent, _root, 0);
        this.titleText = titleText;
        this.closeButton = closeButton;
    }
}

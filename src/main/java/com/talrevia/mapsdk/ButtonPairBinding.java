/*
 * Abstract data binding that only exposes a frame and its left and right buttons, with no bindable
 * model fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    public ButtonPairBinding(DataBindingComponent component, View root,
        FrameLayout frame, Button leftButton, Button rightButton) {
        // A local field count of 0 means this binding registers no observable field listeners.
        super((Object) component, root, 0);
        this.frame = frame;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}

/*
 * Abstract data binding base that keeps the ImageButton and the label TextView of its layout for
 * subclasses.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding
{
    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView label;
    
    public ButtonTextBinding2(final View view, final ImageButton button, final TextView label, final DataBindingComponent dataBindingComponent) {
        // The final 0 is the local observable field count, so this base observes no fields.
        super((Object)dataBindingComponent, view, 0);
        this.button = button;
        this.label = label;
    }
}

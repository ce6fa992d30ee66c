package com.talrevia.mapsdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

/**
 * An abstract data-binding base for a layout with a single TextView. It holds the bindable
 * viewModel and text variables and the view reference, and subclasses must implement both setters.
 * The 0 passed to the ViewDataBinding constructor declares no observable local fields.
 */
public abstract class TextBinding2 extends ViewDataBinding {
    // variables
    @Bindable public MiniViewModel viewModel;
    @Bindable public String text;
    @NonNull public final TextView textView;

    public TextBinding2(DataBindingComponent bindingComponent, View root, TextView textView) {
        super((Object) bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable MiniViewModel ViewModel);

    public abstract void setText(@Nullable String Text);
}

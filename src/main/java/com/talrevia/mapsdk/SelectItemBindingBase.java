/*
 * Abstract binding for a row that shows one text, holding the TextView and two bindable values:
 * the string item and a MiniViewModel. Subclasses supply the two setters. The fields are public,
 * so writing them directly skips whatever the setters do.
 */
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
 * Data-binding base for nearby_search_place_item (a keyword suggestion row); the concrete subclass
 * is SelectItemBinding.
 */
public abstract class SelectItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @Bindable
    public String item;
    @Bindable
    public MiniViewModel viewModel;

    public SelectItemBindingBase(DataBindingComponent component, View root, TextView textView) {
        super((Object) component, root, 0);
        this.textView = textView;
    }

    public abstract void setItem(@Nullable String item);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}

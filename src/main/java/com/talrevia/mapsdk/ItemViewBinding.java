/*
 * Abstract data binding for a layout with one FrameLayout; it exposes three bindable variables,
 * and a concrete subclass implements their setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.LocalItem;

public abstract class ItemViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout layout;
    // variables
    @Bindable
    public LocalItem item;
    /**
     * A boxed Integer, so it can hold null as well as a count.
     */
    @Bindable
    public Integer count;
    @Bindable
    public MiniViewModel viewModel;

    public ItemViewBinding(final DataBindingComponent bindingComponent, final View root, final FrameLayout Layout
        ) {
        // Passes 0 as the local field count, so this base observes no fields of its own.
        super((Object) bindingComponent, root, 0);
        this.layout = Layout;
    }

    public abstract void setItem(@Nullable final LocalItem Item);


    public abstract void setCount(@Nullable final Integer Count);


    public abstract void setViewModel(@Nullable final MiniViewModel ViewModel);


}

/*
 * Holds the bus menu's back button, bus type button and result list. It also holds three nullable
 * variables, the radius item, the bus type item and the view model, which are read by getters and
 * filled by the subclass's setters.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.item.ListItem;

/**
 * Binding base of nearby_bus_fragment (absent; its implementation is BusMenuBinding): back button,
 * bus type button and the result list; leftItem is the chosen radius, rightItem the chosen bus
 * type.
 */
public abstract class BusMenuBaseBinding extends ViewDataBinding {
    /**
     * The three views are non-null and fixed once the binding is built.
     */
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final LinearLayout busTypeButton;
    @NonNull
    public final RecyclerView listView;

    /**
     * The bus type item holds a String and the radius item an Integer; both stay null until their
     * setters run.
     */
    @Nullable
    protected ListItem<String> rightItem;
    @Nullable
    protected ListItem<Integer> leftItem;
    @Nullable
    protected MiniViewModel viewModel;

    protected BusMenuBaseBinding(DataBindingComponent bindingComponent, View root, ImageButton backButton,
                                 LinearLayout busTypeButton, RecyclerView listView) {
        // No observable local fields are registered for this layout binding.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.busTypeButton = busTypeButton;
        this.listView = listView;
    }

    /**
     * Returns the stored field, which is null until assigned.
     */
    @Nullable
    public ListItem<String> getRightItem() {
        return rightItem;
    }

    @Nullable
    public ListItem<Integer> getLeftItem() {
        return leftItem;
    }

    @Nullable
    public MiniViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setRightItem(@Nullable ListItem<String> rightItem);

    public abstract void setLeftItem(@Nullable ListItem<Integer> leftItem);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}

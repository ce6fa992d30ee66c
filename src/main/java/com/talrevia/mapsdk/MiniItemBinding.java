/*
 * Abstract data-binding base for a layout holding four TextViews, a RelativeLayout, an included
 * ButtonTextBinding2 and a RecyclerView. It declares two bindable variables, a MiniViewModel and a
 * WorkAlarmFragment. A generated subclass implements both setters and the binding logic. Every
 * view field is final and non-null, so only the two variables can change after construction.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

public abstract class MiniItemBinding extends ViewDataBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Holds the included layout's binding object rather than a plain View.
     */
    @NonNull
    public final ButtonTextBinding2 emptyState;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public MiniViewModel viewModel;

    @Bindable
    public WorkAlarmFragment selectedItem;

    public MiniItemBinding(DataBindingComponent bindingComponent, View root, View rootView, TextView titleText, TextView subtitleText, TextView priceText, TextView timeText, RelativeLayout contentLayout, ButtonTextBinding2 emptyState, RecyclerView itemList) {
        // 1 is the local-field count, so ViewDataBinding reserves one observable-field slot for
        // the subclass.
        super((Object) bindingComponent, root, 1);
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.itemList = itemList;
    }

    /**
     * Implemented by the generated subclass, and null is accepted.
     */
    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

    public abstract void setSelectedItem(@Nullable WorkAlarmFragment selectedItem);
}

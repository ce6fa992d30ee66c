/*
 * Abstract data binding base for the mini view screen. It holds the view-model variable and four
 * views, which the constructor receives already resolved. Subclasses implement setViewModel.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talsalio.mini.MiniViewModel;

public abstract class MiniViewModelBinding extends ViewDataBinding {

    @Bindable
    public MiniViewModel viewModel;

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final LinearLayout drawerLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView titleView;

    public MiniViewModelBinding(DataBindingComponent dataBindingComponent, View contentView, FrameLayout containerLayout, LinearLayout drawerLayout, ViewPager viewPager, TextView titleView) {
        // The final argument 0 tells ViewDataBinding that this base observes no local fields.
        super((Object) dataBindingComponent, contentView,0);
        this.containerLayout = containerLayout;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager;
        this.titleView = titleView;
    }

    /**
     * Implementations store the model and trigger a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable final MiniViewModel viewModel);
}

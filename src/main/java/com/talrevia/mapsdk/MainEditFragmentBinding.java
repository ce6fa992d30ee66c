package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the main_edit_fragment layout (the favourite edit screen): the two switches, the
 * empty-state layout, the favourite list, the included action bar and the view-type label. The
 * layout binds no variables.
 */
public abstract class MainEditFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat groupByCitySwitch;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SwitchCompat eventBannerSwitch;
    @NonNull
    public final RecyclerView favoriteRecyclerView;
    @NonNull
    public final ButtonTextBinding2 actionBar;
    @NonNull
    public final TextView viewTypeText;

    protected MainEditFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root,
        SwitchCompat groupByCitySwitch, LinearLayout emptyLayout, SwitchCompat eventBannerSwitch,
        RecyclerView favoriteRecyclerView, ButtonTextBinding2 actionBar, TextView viewTypeText) {
        super((Object) bindingComponent, root, 1);
        this.groupByCitySwitch = groupByCitySwitch;
        this.emptyLayout = emptyLayout;
        this.eventBannerSwitch = eventBannerSwitch;
        this.favoriteRecyclerView = favoriteRecyclerView;
        this.actionBar = actionBar;
        this.viewTypeText = viewTypeText;
    }
}

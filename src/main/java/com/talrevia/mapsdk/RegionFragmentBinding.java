/*
 * Abstract data binding for a region screen. It holds non-null references to the root FrameLayout,
 * icon, container, list and title view. It declares two bindable values, loading and region, whose
 * setters subclasses implement.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galtaren.smarterbus.data.item.Region;

public abstract class RegionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    public RegionFragmentBinding(DataBindingComponent dataBindingComponent,
                                 View root, FrameLayout rootLayout, ImageView icon,
                                 LinearLayout container, RecyclerView recyclerView,
                                 TextView titleView) {
        // Registers 0 local observable fields, so this base tracks no field changes; the component
        // is passed on as a plain Object.
        super((Object) dataBindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * A subclass implements this and is expected to store the value in loading and schedule a
     * rebind.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setRegion(@Nullable Region region);

    @Bindable
    public boolean loading;

    /**
     * May be null, matching the nullable parameter of setRegion.
     */
    @Bindable
    public Region region;
}

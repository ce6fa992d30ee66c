/*
 * Abstract data-binding base for a layout with a container, title and subtitle text views, and
 * four icon views. It holds four bindable fields: a Data, a view model, a work favorite and a
 * favorite-or-history item. Concrete subclasses must implement the four setters for those fields.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;

public abstract class BusRouteBinding extends ViewDataBinding {
    public static final int ZERO;

    @Bindable
    public Data mData;

    @Bindable
    public MiniViewModel mViewModel;

    @Bindable
    public WorkFavoriteItem mWorkFavorite;

    @Bindable
    public FavoriteAndHistoryItem mFavoriteAndHistoryItem;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final ImageView leadIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView trailIcon;

    static {
        ZERO = 0;
    }

    /**
     * The views arrive in a different order from the field declarations: iconLeft, iconRight,
     * container, titleText, subtitleText, leadIcon, trailIcon. Several share a type, so swapping
     * two still compiles but binds the wrong views, and callers must keep exactly this order.
     */
    public BusRouteBinding(DataBindingComponent bindingComponent, View root, ImageView iconLeft,
                           ImageView iconRight, LinearLayout container, TextView titleText,
                           TextView subtitleText, ImageView leadIcon, ImageView trailIcon) {
        // Passing 0 as the local field count means the base class observes no local fields for
        // this binding.
        super((Object) bindingComponent, root, 0);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadIcon = leadIcon;
        this.trailIcon = trailIcon;
    }

    public abstract void setData(@Nullable Data data);

    public abstract void setFavoriteAndHistoryItem(@Nullable FavoriteAndHistoryItem favoriteAndHistoryItem);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);

    public abstract void setWorkFavoriteItem(@Nullable WorkFavoriteItem workFavoriteItem);
}

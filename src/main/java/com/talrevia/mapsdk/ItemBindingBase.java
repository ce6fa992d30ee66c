/*
 * Abstract data-binding base for a layout with two ImageViews and two TextViews, plus bindable
 * Data and FavoriteItem variables that subclasses assign through setData and setFavoriteItem.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.FavoriteItem;

public abstract class ItemBindingBase extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer that follows, not where it is declared.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    @Bindable
    public Data data;

    @Bindable
    public FavoriteItem favoriteItem;

    /**
     * Arguments map in order onto icon, favoriteIcon, nameText and detailText, and are stored
     * exactly as passed.
     */
    public ItemBindingBase(DataBindingComponent bindingComponent, View root
            , ImageView icon, ImageView favoriteIcon
            , TextView nameText, TextView detailText) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked by
        // this base.
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.favoriteIcon = favoriteIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    public abstract void setFavoriteItem(@Nullable FavoriteItem favoriteItem);

    public abstract void setData(@Nullable Data data);
}
